package com.bralano.domain.interactor;

/**
 * Observer that does nothing by default. Unlike a Subscriber it can be subscribed again after a
 * stream ends.
 */
public class DefaultObserver<T> implements rx.Observer<T> {

    public DefaultObserver() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
