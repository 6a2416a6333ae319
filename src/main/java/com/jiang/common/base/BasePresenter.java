/*
 * Gives every presenter one shared Gson instance through an interface constant, which is
 * implicitly public, static and final.
 */
package com.jiang.common.base;

import com.google.gson.Gson;

public interface BasePresenter {
    Gson gson = new Gson();
}
