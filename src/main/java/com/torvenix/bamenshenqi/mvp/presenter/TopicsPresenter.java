package com.torvenix.bamenshenqi.mvp.presenter;

import com.torvenix.bamenshenqi.http.homeapi.HomeApiClient;
import com.torvenix.bamenshenqi.mvp.contract.TopicsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Asks the layout API for one page of topics and hands the reply's content, or null on failure,
 * to the view on the main thread.
 */
public class TopicsPresenter implements TopicsContract.Presenter {

    private final TopicsContract.View view;

    public TopicsPresenter(TopicsContract.View view) {
        this.view = view;
    }

    @Override
    public void getTopics(String pageCode, int pageNum) {
        HomeApiClient.getInstance().fetchAllTopics(pageCode, pageNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> view.showTopics(data.getContent()), throwable -> view.showTopics(null));
    }
}
