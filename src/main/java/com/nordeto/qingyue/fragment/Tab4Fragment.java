/*
 * Inflates fragment_tab4 and, in init, sets the top bar title; fragmentAdClose is empty, so
 * nothing happens after an ad closes.
 */
package com.nordeto.qingyue.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nordeto.qingyue.R;
import com.nordeto.qingyue.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

//语录
public class Tab4Fragment extends AdFragment {


    @BindView(R.id.list)
    RecyclerView list;
    @BindView(reader.wenzhan.getyan.R.id.topbar)
    QMUITopBarLayout topbar;
    @Override
    protected void init() {
        topbar.setTitle("语录");
    }

    @Override
    protected void fragmentAdClose() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }
}
