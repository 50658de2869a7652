// Stand-in for SmartRefreshLayout 1.x's (com.scwang.smartrefresh) OnRefreshListener, which no registry here serves
// in this package: called when a pull-down is released past the threshold.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
