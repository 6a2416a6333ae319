/*
 * Supplies stream transformers that unwrap ResponseInfo replies. They also move the work to the io
 * scheduler and deliver results on the Android main thread.
 */
package com.jiang.common.rx;

import com.jiang.common.imgsel.ResponseInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxResultHelper {

    public static <T> ObservableTransformer<ResponseInfo<T>, T> handleResult() {
        // A reply passes only if it succeeds and has a body; a successful reply with a null body
        // also becomes ServerException with the reply's message, which RxDataScriber shows as is.
        return upstream -> upstream.flatMap(info -> info.isSuccess() && info.getBody() != null
                ? Observable.just(info.getBody())
                : Observable.<T>error(new ServerException(info.getMsg())))
                .compose(io_main());
    }

    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static class ServerException extends RuntimeException {
        public ServerException(String message) {
            super(message);
        }
    }
}
