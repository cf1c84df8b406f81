// Stand-in for MagicIndicator's CommonPagerTitleView: a tab that shows any content view and passes the navigator's calls to a listener.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {
    private View contentView;
    private OnPagerTitleChangeListener onPagerTitleChangeListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(View contentView) {
        removeAllViews();
        this.contentView = contentView;
        if (contentView != null) {
            addView(contentView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public OnPagerTitleChangeListener getOnPagerTitleChangeListener() {
        return onPagerTitleChangeListener;
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        this.onPagerTitleChangeListener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) onPagerTitleChangeListener.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) onPagerTitleChangeListener.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (onPagerTitleChangeListener != null) onPagerTitleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (onPagerTitleChangeListener != null) onPagerTitleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }
}
