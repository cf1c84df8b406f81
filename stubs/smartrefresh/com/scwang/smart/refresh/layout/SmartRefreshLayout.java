// Stand-in for SmartRefreshLayout's kernel (the served AAR is built on the pre-AndroidX support library): a container
// around one scrolling child; a downward drag at its top refreshes, an upward drag at its end loads more.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            View content = getChildCount() > 0 ? getChildAt(0) : null;
            if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                autoRefresh();
            } else if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) {
                autoLoadMore();
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || refreshListener == null) return false;
        refreshing = true;
        refreshListener.onRefresh(this);
        return true;
    }

    private void autoLoadMore() {
        if (!enableLoadMore || noMoreData || loading || refreshing || loadMoreListener == null) return;
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> refreshing = false, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh();
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        refreshing = false;
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> loading = false, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore();
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }
}
