package com.rensalia.wayouji;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;
import cn.wildfirechat.remote.ChatManager;

import com.blankj.utilcode.util.Utils;
import com.rensalia.wayouji.chat.ChatKit;
import com.rensalia.wayouji.dbManager.LocationManager;
import com.rensalia.wayouji.room.base.DbManager;
import com.rensalia.wayouji.utils.KvUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

/**
 * The application. Java, so that Kotlin callers can use both App.instance / wxApi and
 * App.getInstance() / getWxApi().
 */
public class App extends Application {
    /** The WeChat app id, the placeholder that PayOrderActivity and ChannelFragment also use. */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public static App instance;

    /** WeChat login (LoginActivity) and WeChat Pay (PayOrderActivity, PayWtbGenerateOrderActivity). */
    public IWXAPI wxApi;

    public static App getInstance() {
        return instance;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Order matters: RxManager reads instance, KvUtil needs MMKV, and the managers that
     * LocationManager starts read DbManager.db.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        MMKV.initialize(this);
        DbManager.INSTANCE.init(this);
        LocationManager.INSTANCE.init(this);
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
        if (KvUtil.INSTANCE.decodeBoolean("isAgreement")) {
            initAgreed();
        }
    }

    /**
     * The IM client and push start only once the user has agreed to the privacy policy: here at
     * start, or from LaunchActivity when the user agrees.
     */
    public void initAgreed() {
        ChatKit.INSTANCE.init(this);
        JPushInterface.init(this);
        connectIm();
    }

    /**
     * Connects the IM client as the stored user. Login, SMS login and register only store the
     * IM token, so MainActivity calls this too.
     */
    public void connectIm() {
        if (!KvUtil.INSTANCE.decodeString("token").isEmpty()) {
            ChatManager.Instance().connect(KvUtil.INSTANCE.decodeString("userId"),
                    KvUtil.INSTANCE.decodeString("wf_token"));
        }
    }
}
