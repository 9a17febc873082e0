/*
 * Shows a list of strings through BaseQuickAdapter, one item_dialog_download_layout row each, with
 * the string in the R.id.text view.
 */
package com.mu.gymtrain.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mu.gymtrain.R;

public class DownloadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DownloadAdapter() {
        super(R.layout.item_dialog_download_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text, item);
    }
}
