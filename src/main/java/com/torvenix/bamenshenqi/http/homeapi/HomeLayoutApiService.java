/*
 * Retrofit interface with GET requests for layout pages under api/layout/pages, resolved against
 * the layout domain's base URL. Every method takes a query map that Retrofit adds to the query
 * string. Two methods fill the {pageCode} path segment, and two take pageNum as a query parameter.
 * The homepage and topic requests share the same path template, so the page code alone decides
 * which page is returned.
 */
package com.torvenix.bamenshenqi.http.homeapi;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.torvenix.bamenshenqi.data.appdetails.TopicEntity;
import com.torvenix.bamenshenqi.data.model.home.AdvContentData;
import com.torvenix.bamenshenqi.data.model.home.BmIndicatorEntity;
import com.torvenix.bamenshenqi.data.model.home.DataNewObject;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The paths have no leading slash, so Retrofit appends them to the base URL's path instead of
 * replacing it.
 */
public interface HomeLayoutApiService {

  //获取退出弹窗
  @GET("api/layout/pages/yy-exit")
  Flowable<DataObject<AdvContentData>> getExitDialog(@QueryMap() Map<String, String> parameterMap);

   //获取首页新数据
  @GET("api/layout/pages/yy-home")
  Flowable<DataNewObject> getHomepageNewData(@Query("pageNum") int pageNum, @QueryMap() Map<String, String> parameterMap);

  //获取指示器
  @GET("api/layout/pages/{pageCode}")
  Observable<DataObject<BmIndicatorEntity>> getTabIndicatorList( @Path("pageCode") String code,@QueryMap() Map<String, String> parameterMap);

  //开屏广告
  @GET("api/layout/pages/yy-peacock")
  Flowable<DataObject<AdvContentData>> advOpen( @QueryMap() Map<String, String> parameterMap);
  //推荐话题：
  @GET("api/layout/pages/{pageCode}")
  Flowable<DataObject<TopicEntity>> allTopic(@Path("pageCode")String pageCode, @QueryMap() Map<String, String> parameterMap, @Query("pageNum")int pageNum);
}
