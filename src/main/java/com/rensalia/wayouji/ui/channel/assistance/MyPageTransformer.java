/*
 * Squashes ViewPager pages vertically by their distance from the centre. The centred page keeps
 * full height, height falls linearly to 0.8 at one page away, and it stays at 0.8 beyond that;
 * width is never changed.
 */
package com.rensalia.wayouji.ui.channel.assistance;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class MyPageTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCALE_Y = 0.8f;

        @Override
        public void transformPage(@NonNull View page, float position) {
            if (position >= 1 || position <= -1) {
                page.setScaleY(MIN_SCALE_Y);
            } else if (position < 0) {
                //设置缩放y轴比例
                float scaleFactorY = MIN_SCALE_Y + (1 - MIN_SCALE_Y) * (1 + position);
                page.setScaleY(scaleFactorY);
            } else {
                float scaleFactorY = MIN_SCALE_Y + (1 - MIN_SCALE_Y) * (1 - position);
                page.setScaleY(scaleFactorY);
            }
        }

}
