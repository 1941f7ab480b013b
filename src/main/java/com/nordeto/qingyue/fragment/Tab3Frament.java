/*
 * Shows a vertical list from GyAdapter in which tapping one of two views in a row first calls
 * showVideoAd and later copies that row's text to the clipboard. init wires up the list and the
 * click listener, which stores the tapped row in pos and the tapped view in type. fragmentAdClose
 * reads both fields, copies the row's title (tv) or content (tv1), shows a toast and resets both
 * fields to -1. Only the last tap before a close is copied, and each tap is copied at most once.
 */
package com.nordeto.qingyue.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.nordeto.qingyue.R;
import com.nordeto.qingyue.ad.AdFragment;
import com.nordeto.qingyue.adapter.GyAdapter;

public class Tab3Frament extends AdFragment {


    @BindView(R.id.list)
    RecyclerView list;
    GyAdapter madapter=new GyAdapter();
    /**
     * Adapter position of the tapped row, or -1 when no copy is pending.
     */
    private int pos = -1;
    /**
     * Which field to copy: 0 means title, 1 means content, and -1 means no copy is pending.
     */
    private int type = -1;

    @Override
    protected void init() {
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(madapter);
        // Only child views registered here report to the child-click listener below.
        madapter.addChildClickViewIds(R.id.tv,R.id.tv1);
        madapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                pos=position;
                switch (view.getId()){
                    case R.id.tv:
                        type = 0;
                        showVideoAd();
                        break;
                    case R.id.tv1:
                        type = 1;
                        showVideoAd();
                        break;
                }
            }
        });
    }

    @Override
    protected void fragmentAdClose() {
        // Posting defers the copy to the list's message queue, so it runs after the current
        // callback has returned.
        list.post(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);

                switch (type) {
                    case 0:
                        clipboard.setText(madapter.getItem(pos).title);
                        break;
                    case 1:
                        clipboard.setText(madapter.getItem(pos).content);
                        break;

                }
                // The toast appears only when a tap chose a field; a close with type still -1
                // copies nothing and shows nothing.
                if (type != -1) {
                    Toast.makeText(mActivity, "已复制", Toast.LENGTH_SHORT).show();
                }
                type = -1;
                pos = -1;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

}
