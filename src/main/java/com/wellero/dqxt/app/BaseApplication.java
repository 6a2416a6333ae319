/*
 * Stores the application context for static access and opens the greenDAO session on dqxt.db
 * lazily, on first request.
 */
package com.wellero.dqxt.app;

import android.app.Application;
import android.content.Context;

import com.wellero.dqxt.gen.DaoMaster;
import com.wellero.dqxt.gen.DaoSession;

public class BaseApplication extends Application {

    private static Context appContext;
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        daoSession = null;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Synchronized so two threads cannot open the database twice; after that the one session is
     * reused.
     */
    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.OpenHelper(appContext, "dqxt.db").getWritableDb()).newSession();
        }
        return daoSession;
    }
}
