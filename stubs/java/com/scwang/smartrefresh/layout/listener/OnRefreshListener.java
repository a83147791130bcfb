// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (not served on Maven Central): called when a
// pull-down past the header height is released, or by autoRefresh().
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
