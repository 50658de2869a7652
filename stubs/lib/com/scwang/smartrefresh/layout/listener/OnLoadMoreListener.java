// Stand-in for SmartRefreshLayout 1.x's (com.scwang.smartrefresh) OnLoadMoreListener, which no registry here serves
// in this package: called when a pull-up at the end of the content is released past the threshold.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
