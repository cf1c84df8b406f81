// Stand-in for JPush: the receiver the app subclasses; it is handed the results of alias operations.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_ALIAS = "alias";
    public static final String EXTRA_ERROR_CODE = "errorCode";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION.equals(intent.getAction())) return;
        onAliasOperatorResult(context, new JPushMessage(intent.getIntExtra(EXTRA_SEQUENCE, 0),
                intent.getStringExtra(EXTRA_ALIAS), intent.getIntExtra(EXTRA_ERROR_CODE, 0)));
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
