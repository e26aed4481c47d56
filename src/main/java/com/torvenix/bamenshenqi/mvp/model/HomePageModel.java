/*
 * Gathers the home page's requests from three clients. HomeApiClient supplies the page data and
 * the exit dialog content. BmApiClient supplies the floating ball, hot words, ranking and switch
 * content. MiscApi supplies the download report. The return types are mixed, with Flowables,
 * Observables and one retrofit2 Call, so callers must subscribe to or execute each one in its own
 * way. The class keeps no state.
 */
package com.torvenix.bamenshenqi.mvp.model;

import com.bamenshenqi.basecommonlib.entity.DataObject;
import com.bamenshenqi.basecommonlib.entity.SuspensionBallInfo;
import com.torvenix.bamenshenqi.data.appdetails.AppInfoEntity;
import com.torvenix.bamenshenqi.data.model.CommonSwitchContent;
import com.torvenix.bamenshenqi.data.model.appinfo.HotWordsInfo;
import com.torvenix.bamenshenqi.data.model.home.AdvContentData;
import com.torvenix.bamenshenqi.data.model.home.DataNewObject;
import com.torvenix.bamenshenqi.data.model.messageCenter.DownloadReportEntity;
import com.torvenix.bamenshenqi.http.BmApiClient;
import com.torvenix.bamenshenqi.http.MiscApi;
import com.torvenix.bamenshenqi.http.homeapi.HomeApiClient;
import com.torvenix.bamenshenqi.mvp.contract.HomePageContract.HomePageApi;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HomePageModel implements HomePageApi {

    @Override
    public Flowable<DataNewObject> loadHomeData(int masterPlateCategoryId) {
        // The category id is the only input, and no map is built, unlike most other methods here.
        return HomeApiClient.getInstance().fetchHomepageData(masterPlateCategoryId);
    }

    @Override
    public Flowable<DataObject<AdvContentData>> loadAdvContent() {
        // loadAdvContent takes no parameters and is served by fetchExitDialog.
        return HomeApiClient.getInstance().fetchExitDialog();
    }

    @Override
    public Flowable<DataObject<SuspensionBallInfo>> loadSuspensionBall(Map<String, Object> map) {
        return BmApiClient.getInstance().getBallInfo(map);
    }

    @Override
    public Call<DownloadReportEntity> loadDownloadReport(Map<String, Object> map) {
        // This is the only Call here, so the caller must execute or enqueue it, while the other
        // requests run on subscription.
        return MiscApi.getInstance().getDownloadReport(map);
    }

    @Override
    public Flowable<DataObject<List<HotWordsInfo>>> loadHotWordsList(Map<String, Object> map) {
        return BmApiClient.getInstance().getKeyWords(map);
    }

    @Override
    public Observable<DataObject<List<AppInfoEntity>>> loadAppRanking(Map<String, Object> map) {
        return BmApiClient.getInstance().getCommonAppList(map);
    }

    @Override
    public Observable<DataObject<CommonSwitchContent>> loadSwitchContent() {
        // The key list is fixed as one comma-separated literal, so loading a different set of
        // switches means editing this string.
        return BmApiClient.getInstance().getVowSwitch("yy_qq_info,yy_qq_box");
    }
}
