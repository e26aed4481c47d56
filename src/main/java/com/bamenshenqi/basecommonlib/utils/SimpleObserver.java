/*
 * Requesting Long.MAX_VALUE means unbounded demand, so subclasses need only supply onNext and
 * onError.
 */
package com.bamenshenqi.basecommonlib.utils;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

/**
 * 只处理结果和错误的 Flowable 订阅者：订阅时请求全部数据，完成时不做事
 */
public abstract class SimpleObserver implements FlowableSubscriber<Object> {

    @Override
    public void onSubscribe(Subscription s) {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onComplete() {
    }
}
