// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served on Maven Central): the handle the
// refresh and load-more callbacks receive, used to end the running refresh or load-more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
