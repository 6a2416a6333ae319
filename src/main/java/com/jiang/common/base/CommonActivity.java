/*
 * Base activity that registers itself with AppManager when created. Rx subscriptions handed to
 * addRxDestroy are collected here and disposed on destroy, before the activity unregisters.
 */
package com.jiang.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jiang.common.utils.AppManager;
import com.jiang.common.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CommonActivity extends AppCompatActivity {

    protected Context mContext;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
    }

    public void showShortToast(String text) {
        ToastUtil.showShort(text);
    }

    public void addRxDestroy(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending callbacks from reaching a screen that is being torn down;
        // a disposed CompositeDisposable also disposes anything added to it later.
        mDisposables.dispose();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
