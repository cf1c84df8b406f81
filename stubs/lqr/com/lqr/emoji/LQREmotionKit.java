// Stand-in for LQREmoji's LQREmotionKit: keeps the application context and the app's image loader (no view of this stand-in loads sticker images).
package com.lqr.emoji;

import android.content.Context;

public final class LQREmotionKit {
    private static Context context;
    private static IImageLoader imageLoader;

    private LQREmotionKit() {
    }

    public static void init(Context context, IImageLoader imageLoader) {
        LQREmotionKit.context = context.getApplicationContext();
        LQREmotionKit.imageLoader = imageLoader;
    }
}
