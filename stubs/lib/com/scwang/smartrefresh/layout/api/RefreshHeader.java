// Stand-in for SmartRefreshLayout 1.x: a header view the layout shows while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
