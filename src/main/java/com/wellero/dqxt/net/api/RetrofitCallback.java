package com.wellero.dqxt.net.api;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers on the main thread: a successful body goes to onSuccess, read through a source that
 * reports onLoading(total, progress) as its bytes are read; anything else goes to onFailure.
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
        if (!response.isSuccessful() || response.body() == null) {
            mHandler.post(() -> onFailure(call, new IOException("HTTP " + response.code())));
            return;
        }
        Response<T> answer = response.body() instanceof ResponseBody
                ? Response.success((T) new ProgressBody((ResponseBody) response.body()), response.raw())
                : response;
        mHandler.post(() -> onSuccess(call, answer));
    }

    private class ProgressBody extends ResponseBody {
        private final ResponseBody mBody;
        private final BufferedSource mSource;

        ProgressBody(ResponseBody body) {
            mBody = body;
            mSource = Okio.buffer(new ForwardingSource(body.source()) {
                long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    if (count > 0) {
                        read += count;
                        onLoading(contentLength(), read);
                    }
                    return count;
                }
            });
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            return mSource;
        }
    }
}
