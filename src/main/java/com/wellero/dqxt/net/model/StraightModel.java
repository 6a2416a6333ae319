/*
 * Thin layer over StraightService that fixes the list page size and passes form reads and saves
 * through unchanged.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.jiang.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.StraightFormBean;
import com.wellero.dqxt.net.service.StraightService;

import io.reactivex.Observable;

public class StraightModel {

    /**
     * getList(3, ...) asks the service for page 3 with pagesize 10; callers cannot choose another
     * size.
     */
    private static final int PAGE_SIZE = 10;
    private final StraightService mService;

    public StraightModel(StraightService service) {
        this.mService = service;
    }

    /**
     * The Observable comes straight from the service, so no request is made until something
     * subscribes to it.
     */
    public Observable<ResponseInfo<JsonObject>> getList(int pageNum, String keyword, Integer status, String time) {
        return mService.getList(pageNum, PAGE_SIZE, keyword, status, time);
    }

    public Observable<ResponseInfo<StraightFormBean>> getForm(int id) {
        return mService.getForm(id);
    }

    public Observable<ResponseInfo<Object>> saveForm(int id, int status, String cells) {
        return mService.saveForm(id, status, cells);
    }
}
