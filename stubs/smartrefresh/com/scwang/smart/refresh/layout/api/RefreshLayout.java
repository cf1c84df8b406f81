// Stand-in for SmartRefreshLayout's kernel (the served AAR is built on the pre-AndroidX support library): the refresh container's API.
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);
    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);
    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);
    RefreshLayout setEnableRefresh(boolean enabled);
    RefreshLayout setEnableLoadMore(boolean enabled);
    RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled);
    boolean autoRefresh();
    RefreshLayout finishRefresh();
    RefreshLayout finishRefresh(int delayed);
    RefreshLayout finishRefresh(boolean success);
    RefreshLayout finishRefreshWithNoMoreData();
    RefreshLayout finishLoadMore();
    RefreshLayout finishLoadMore(int delayed);
    RefreshLayout finishLoadMore(boolean success);
    RefreshLayout finishLoadMoreWithNoMoreData();
    RefreshLayout resetNoMoreData();
    RefreshLayout setNoMoreData(boolean noMoreData);
}
