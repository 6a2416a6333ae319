/*
 * Observer for replies where the message matters: on success it sends the message to
 * _onNext(String), and on failure it sends it to _onError.
 */
package com.jiang.common.rx;

import com.jiang.common.imgsel.ResponseInfo;

public abstract class RxMessageScriber extends RxDataScriber<ResponseInfo<?>> {

    @Override
    public void onNext(ResponseInfo<?> info) {
        if (info.isSuccess()) {
            _onNext(info.getMsg());
        } else {
            _onError(info.getMsg());
        }
    }

    /**
     * Final and empty, so the typed-item path is never used.
     */
    @Override
    protected final void _onNext(ResponseInfo<?> info) {
    }

    protected abstract void _onNext(String message);
}
