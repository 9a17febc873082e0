// Stand-in for SmartRefreshLayout 1.x: told of both pull-down refreshes and pull-up loads.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
