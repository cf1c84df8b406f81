// Stand-in for LQREmoji's IImageLoader: how the app loads a sticker image into an ImageView.
package com.lqr.emoji;

import android.content.Context;
import android.widget.ImageView;

public interface IImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
