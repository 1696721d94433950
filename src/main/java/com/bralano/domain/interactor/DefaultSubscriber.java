package com.bralano.domain.interactor;

/**
 * Subscriber that does nothing by default; subclasses override what they need.
 */
public class DefaultSubscriber<T> extends rx.Subscriber<T> {

    public DefaultSubscriber() {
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
