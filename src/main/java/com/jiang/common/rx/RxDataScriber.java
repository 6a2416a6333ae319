/*
 * Observer base that passes each item to _onNext and turns any error into a message for _onError.
 */
package com.jiang.common.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RxDataScriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // Only ServerException keeps its own message; every other failure becomes the fixed
        // network-error text.
        _onError(e instanceof RxResultHelper.ServerException ? e.getMessage() : "网络异常");
    }

    @Override
    public void onComplete() {
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
