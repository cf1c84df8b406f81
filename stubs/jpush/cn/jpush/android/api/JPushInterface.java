// Stand-in for JPush: no push server here; init and the alias are kept on this device, and the alias result goes to the app's JPushMessageReceiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.jpush.android.service.JPushMessageReceiver;

public final class JPushInterface {
    /** The error code of an alias set before init or without an alias. */
    public static final int ERROR_NOT_READY = -1;

    private JPushInterface() {
    }

    public static void init(Context context) {
        prefs(context).edit().putBoolean("initialized", true).apply();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        boolean ready = prefs(context).getBoolean("initialized", false) && alias != null && !alias.isEmpty();
        if (ready) prefs(context).edit().putString("alias", alias).apply();
        context.sendBroadcast(new Intent(JPushMessageReceiver.ACTION)
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, sequence)
                .putExtra(JPushMessageReceiver.EXTRA_ALIAS, alias)
                .putExtra(JPushMessageReceiver.EXTRA_ERROR_CODE, ready ? 0 : ERROR_NOT_READY));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
