package com.nordeto.qingyue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordeto.qingyue.R;
import com.nordeto.qingyue.entity.YouxiModel;

/**
 * One row per quote, showing its title in tv and its text in tv1. The list is fixed at creation.
 */
public class GyAdapter extends BaseQuickAdapter<YouxiModel, BaseViewHolder> {

    public GyAdapter() {
        super(R.layout.item_gy, YouxiModel.getmodel());
    }

    @Override
    protected void convert(BaseViewHolder holder, YouxiModel item) {
        holder.setText(R.id.tv, item.title);
        holder.setText(R.id.tv1, item.content);
    }
}
