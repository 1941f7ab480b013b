/*
 * Shows a home screen of five category buttons, with a feed ad placed in the fl container. A click
 * stores the chosen index in type and calls showVideoAd. When fragmentAdClose runs, it reads type
 * inside a Runnable posted to iv, opens CheckFileActivity with a title, a kind and a numeric type
 * extra, and resets type to -1. The click handler and fragmentAdClose share only the type field,
 * so the pending choice is whatever the most recent click stored.
 */
package com.nordeto.qingyue.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordeto.qingyue.R;
import com.nordeto.qingyue.activty.CheckFileActivity;
import com.nordeto.qingyue.ad.AdFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament extends AdFragment {

    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;

    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;

    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;

    @BindView(R.id.qib4)
    QMUIAlphaImageButton qib4;

    @BindView(R.id.qib5)
    QMUIAlphaImageButton qib5;

    @BindView(R.id.iv)
    ImageView iv;

    /**
     * This id comes from reader.wenzhan.getyan.R, while every other binding here uses
     * com.nordeto.qingyue.R.
     */
    @BindView(reader.wenzhan.getyan.R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.fl)
    FrameLayout fl;

    /**
     * Holds the choice from the last button click, 0 to 4, or -1 when none is pending. A
     * fragmentAdClose that sees -1 matches no case and starts nothing.
     */
    private int type = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void init() {
        showFeedAd(fl);
        // setTitle returns the title view, so its text color is set to black in the same
        // statement.
        topbar.setTitle("文档查看").setTextColor(Color.parseColor("#000000"));
    }

    @Override
    protected void fragmentAdClose() {
        // Posting to iv defers the launch to the view's message queue, so the intent is built
        // after the current callback returns rather than inside it.
        iv.post(new Runnable() {
            @Override
            public void run() {
                // A fresh Bundle and Intent are built on each run, so extras from an earlier
                // launch never carry over.
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mActivity, CheckFileActivity.class);

                // The "type" extra is not the button index. The mapping is 0 to 0, 1 to 1, 2 to 4,
                // 3 to 3 and 4 to 5.
                switch (type) {
                    case 0:
                        bundle.putString("title", "文档");
                        bundle.putString("kind", "doc");
                        bundle.putInt("type", 0);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 1:
                        bundle.putString("title", "演示稿");
                        bundle.putString("kind", "pptx");
                        bundle.putInt("type", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 2:
                        bundle.putString("title", "便携文档");
                        bundle.putString("kind", "pdf");
                        bundle.putInt("type", 4);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 3:
                        bundle.putString("title", "文本");
                        bundle.putString("kind", "txt");
                        bundle.putInt("type", 3);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 4:
                        bundle.putString("title", "电子书");
                        // This case uses kind "all" rather than a single file extension.
                        bundle.putString("kind", "all");
                        bundle.putInt("type", 5);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                }
                // Resetting to -1 means a second fragmentAdClose with no new click opens nothing.
                type = -1;
            }
        });
    }

    /**
     * Each button only records its index and requests the video ad. The activity is opened later,
     * in fragmentAdClose.
     */
    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib1:
                type = 0;
                showVideoAd();
                break;
            case R.id.qib2:
                type = 1;
                showVideoAd();
                break;
            case R.id.qib3:
                type = 2;
                showVideoAd();
                break;
            case R.id.qib4:
                type = 3;
                showVideoAd();
                break;
            case R.id.qib5:
                type = 4;
                showVideoAd();
                break;
        }
    }
}
