// Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener (not served on Maven Central): called when a
// pull-up past the footer height is released, or when the content is scrolled to its end.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
