/*
 * Turns an HTTP error code into an IOException for onFailure; otherwise wraps the body so each
 * read reports cumulative bytes through onLoading, and posts onSuccess with the wrapped body.
 */
package com.wellero.dqxt.net.api;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers on the main thread; the body reports onLoading(total, progress) as it is read.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public abstract void onSuccess(Call<T> call, Response<T> response);

    public void onLoading(long total, long progress) {
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            mHandler.post(() -> onFailure(call, new IOException("HTTP " + response.code())));
            return;
        }
        // Requires T to be ResponseBody; any other body type fails this cast.
        ResponseBody body = (ResponseBody) response.body();
        BufferedSource source = Okio.buffer(new ForwardingSource(body.source()) {
            long read;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long count = super.read(sink, byteCount);
                if (count > 0) {
                    read += count;
                    // Reads of 400 then 600 bytes from a 1000-byte body report (1000, 400) then
                    // (1000, 1000); total is -1 when OkHttp does not know the length.
                    onLoading(body.contentLength(), read);
                }
                return count;
            }
        });
        // Nothing is read here; progress only fires as the receiver reads the wrapped source
        // during or after onSuccess.
        Response<T> answer = Response.success((T) ResponseBody.create(body.contentType(), body.contentLength(), source), response.raw());
        mHandler.post(() -> onSuccess(call, answer));
    }
}
