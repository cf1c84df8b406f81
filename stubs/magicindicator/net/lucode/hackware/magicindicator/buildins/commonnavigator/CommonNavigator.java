// Stand-in for MagicIndicator's CommonNavigator: a scrollable row of the adapter's titles over its indicator, kept on the pager's page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends HorizontalScrollView {
    private final FrameLayout content;
    private final LinearLayout titleContainer;
    private final List<View> titles = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    /** Titles share the width equally instead of scrolling. */
    private boolean adjustMode;
    /** The row scrolls along with the pager while it is dragged, not only once a page is selected. */
    private boolean followTouch = true;
    /** A new layout selects the current title again, so titles and indicator redraw in their selected state. */
    private boolean reselectWhenLayout = true;
    /** Where in the row's width the selected title's centre is scrolled to, 0 left to 1 right. */
    private float scrollPivotX = 0.5f;
    private int current;
    private float lastPosition;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public boolean getAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        notifyDataSetChanged();
    }

    public boolean isFollowTouch() {
        return followTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public boolean isReselectWhenLayout() {
        return reselectWhenLayout;
    }

    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /** Builds the titles and the indicator again from the adapter. */
    public void notifyDataSetChanged() {
        content.removeAllViews();
        titleContainer.removeAllViews();
        titles.clear();
        indicator = null;
        if (adapter == null) return;
        setFillViewport(adjustMode);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, params);
            titles.add(title);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            content.addView((View) indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        content.addView(titleContainer, new FrameLayout.LayoutParams(
                adjustMode ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = Math.max(0, Math.min(current, count - 1));
        lastPosition = current;
        select(current);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (indicator != null) indicator.onTitlesLaidOut(titles);
        if (reselectWhenLayout && !titles.isEmpty()) select(current);
        if (changed) scrollToTitle(current, 0f, false);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titles.isEmpty()) return;
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        float now = position + positionOffset;
        boolean leftToRight = now >= lastPosition;
        lastPosition = now;
        int count = titles.size();
        if (position >= 0 && position < count) {
            ((IPagerTitleView) titles.get(position)).onLeave(position, count, positionOffset, leftToRight);
        }
        if (position + 1 < count) {
            ((IPagerTitleView) titles.get(position + 1)).onEnter(position + 1, count, positionOffset, leftToRight);
        }
        if (followTouch) scrollToTitle(position, positionOffset, false);
    }

    public void onPageSelected(int position) {
        if (position < 0 || position >= titles.size()) return;
        current = position;
        select(position);
        if (indicator != null) indicator.onPageSelected(position);
        scrollToTitle(position, 0f, true);
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    private void select(int index) {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.get(i);
            if (i == index) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
    }

    /** Scrolls the row so the point between title position and the next, at offset, sits at scrollPivotX of the width. */
    private void scrollToTitle(int position, float offset, boolean smooth) {
        if (adjustMode || position < 0 || position >= titles.size() || getWidth() == 0) return;
        View from = titles.get(position);
        View to = titles.get(Math.min(position + 1, titles.size() - 1));
        float fromCenter = (from.getLeft() + from.getRight()) / 2f;
        float toCenter = (to.getLeft() + to.getRight()) / 2f;
        int x = (int) (fromCenter + (toCenter - fromCenter) * offset - getWidth() * scrollPivotX);
        if (smooth) smoothScrollTo(x, 0);
        else scrollTo(x, 0);
    }
}
