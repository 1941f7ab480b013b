/*
 * Fills each item_file row from a DocumentModel, putting the title into the name view and the path
 * into the path view. The constructor passes only the layout, so the list starts empty until data
 * is set on it.
 */
package com.nordeto.qingyue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordeto.qingyue.R;
import com.nordeto.qingyue.entity.DocumentModel;

/**
 * One row per found file, showing its name and full path.
 */
public class CheckFileAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    public CheckFileAdapter() {
        super(R.layout.item_file);
    }

    @Override
    protected void convert(BaseViewHolder holder, DocumentModel item) {
        holder.setText(R.id.name, item.getTitle());
        holder.setText(R.id.path, item.getPath());
    }
}
