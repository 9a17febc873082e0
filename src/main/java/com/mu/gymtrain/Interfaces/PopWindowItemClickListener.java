/*
 * Callback that hands a clicked popup item's view, position and text back to the caller.
 */
package com.mu.gymtrain.Interfaces;

import android.view.View;

/**
 * 点击pop界面回调接口（点击item,数据回传）
 */
public interface PopWindowItemClickListener {

    void OnPopClick(View view, int position, String text);
}
