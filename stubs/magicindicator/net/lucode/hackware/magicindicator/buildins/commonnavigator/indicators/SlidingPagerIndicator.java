// Part of the MagicIndicator stand-in: what the line and wrap indicators share, the laid-out titles and the pager's position over them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

abstract class SlidingPagerIndicator extends View implements IPagerIndicator {
    List<View> titles = new ArrayList<>();
    int position;
    float offset;

    SlidingPagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onTitlesLaidOut(List<View> titles) {
        this.titles = titles;
        invalidate();
    }
}
