// Stand-in for SmartRefreshLayout's kernel: one listener for both refresh and load more.
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
