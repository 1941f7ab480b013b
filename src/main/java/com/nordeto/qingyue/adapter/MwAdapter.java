/*
 * Fills each item_mw row from a MeiwModel, putting its title field into the title view and miaoshu
 * into the miaoshu view. The list starts empty because the constructor passes no data.
 */
package com.nordeto.qingyue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordeto.qingyue.R;
import com.nordeto.qingyue.entity.MeiwModel;

/**
 * One row per article, showing its title and summary.
 */
public class MwAdapter extends BaseQuickAdapter<MeiwModel, BaseViewHolder> {

    public MwAdapter() {
        super(R.layout.item_mw);
    }

    @Override
    protected void convert(BaseViewHolder holder, MeiwModel item) {
        holder.setText(R.id.title, item.title);
        holder.setText(R.id.miaoshu, item.miaoshu);
    }
}
