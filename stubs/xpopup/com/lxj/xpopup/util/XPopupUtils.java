// Stand-in for XPopup's XPopupUtils: the screen height of this device.
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
