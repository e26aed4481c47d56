/*
 * Lists the data calls behind the home page sections: section data by category id, adverts, the
 * floating ball, download reports, hot words, rankings and switch content.
 */
package com.torvenix.bamenshenqi.mvp.contract;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.entity.SuspensionBallInfo;
import com.torvenix.bamenshenqi.data.appdetails.AppInfoEntity;
import com.torvenix.bamenshenqi.data.model.CommonSwitchContent;
import com.torvenix.bamenshenqi.data.model.appinfo.HotWordsInfo;
import com.torvenix.bamenshenqi.data.model.home.AdvContentData;
import com.torvenix.bamenshenqi.data.model.home.DataNewObject;
import com.torvenix.bamenshenqi.data.model.messageCenter.DownloadReportEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 首页各版块 MVP 契约。
 */
public interface HomePageContract {

    interface HomePageApi {
        Flowable<DataNewObject> loadHomeData(int masterPlateCategoryId);
        Flowable<DataObject<AdvContentData>> loadAdvContent();
        Flowable<DataObject<SuspensionBallInfo>> loadSuspensionBall(Map<String, Object> map);
        /**
         * Only this call returns a retrofit Call, so it is sent when the caller executes or
         * enqueues it rather than on subscription.
         */
        Call<DownloadReportEntity> loadDownloadReport(Map<String, Object> map);
        Flowable<DataObject<List<HotWordsInfo>>> loadHotWordsList(Map<String, Object> map);
        /**
         * The ranking and switch-content loads return Observable, and the others return Flowable.
         */
        Observable<DataObject<List<AppInfoEntity>>> loadAppRanking(Map<String, Object> map);
        Observable<DataObject<CommonSwitchContent>> loadSwitchContent();
    }
}
