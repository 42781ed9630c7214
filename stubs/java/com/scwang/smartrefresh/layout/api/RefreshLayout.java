// Stand-in for SmartRefreshLayout 1.x api.RefreshLayout: the layout handed to OnRefreshListener.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the refresh now: the header goes away and the content returns to the top. */
    RefreshLayout finishRefresh();

    /** Ends the refresh after delayed milliseconds. */
    RefreshLayout finishRefresh(int delayed);
}
