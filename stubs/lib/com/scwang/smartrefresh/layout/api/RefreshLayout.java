// Stand-in for SmartRefreshLayout 1.x's (com.scwang.smartrefresh) RefreshLayout, which no registry here serves in
// this package: what the refresh and load-more listeners may call on the layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the refresh after delayed ms. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more after delayed ms. */
    RefreshLayout finishLoadMore(int delayed);

    /** While true, a pull-up shows that all is loaded and asks for nothing more. */
    RefreshLayout setNoMoreData(boolean noMoreData);
}
