package com.rensalia.wayouji;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The application, in the shape its callers need (the shared instance and the WeChat API, read
 * both as fields and through getters). The start part writes the init order (jobs.md §1.3) here.
 */
public class App extends Application {
    public static App instance;
    public IWXAPI wxApi;

    public static App getInstance() {
        return instance;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
