/*
 * Builds one Retrofit instance on the current host, with Gson conversion and RxJava2 call
 * adapters, and rebuilds it when host changes; every service proxy comes from it.
 */
package com.jiang.common.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one server setting is {@link #host}: the replacement server on this machine.
 */
public class Api {

    public static String host = "http://127.0.0.1:8080/";

    private static Retrofit retrofit;

    /**
     * The ApiType argument plays no part here; every service shares the one instance.
     */
    public static synchronized <T> T getApi(ApiType type, Class<T> service) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(host)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
