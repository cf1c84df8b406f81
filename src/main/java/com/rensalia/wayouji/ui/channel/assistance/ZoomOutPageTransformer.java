/*
 * Zooms ViewPager2 pages out as they leave the centre, scaling both axes from 1 at position 0 to
 * 0.6 at one page away, and shifts side pages a couple of pixels toward the centre. Pages past the
 * right edge stay at 0.6.
 */
package com.rensalia.wayouji.ui.channel.assistance;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {//自定义一个ZoomOutPageTransformer类

     private static final float MIN_SCALE = 0.6f;
     private static final float MAX_SCALE = 1f;

     @Override//重写transformPage方法
     public void transformPage(@NonNull View view, float position) {
         // Pages at or left of position 1 are scaled by distance. Example: position 0.5 gives 0.6
         // + 0.5 × 0.4 = 0.8.
         if (position <= 1) {
             float scale = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);//给scale设置值，当position=0时，fragment原先是为MIN_SCALE变到MAX_SCALE
             //当position=-1时，fragment由MAX_SCALE变到MIN_SCALE
                 view.setScaleX(scale);//设置fragment的宽度和高度，scale就是转换是（0.6(MIN_SCALE)--0.6+(1-0)*(1-0.6)=1(MAX_SCALE)）
                 // Translation is in pixels and points toward the centre: a right-hand page at
                 // scale 0.8 moves -1.6, a left-hand one +1.6. At exactly 0 the translation is not
                 // set here.
                 if (position > 0) {
                     view.setTranslationX(-scale * 2);//设置fragment的边界刚刚好显示在屏幕两边
                 } else if (position < 0) {
                     view.setTranslationX(scale * 2);
                 }
                 view.setScaleY(scale);
         } else {//位于右侧屏幕外的页面保持最小缩放
             view.setScaleX(MIN_SCALE);
             view.setScaleY(MIN_SCALE);
         }
     }
}
