/*
 * Runs a settings screen with a title bar, a toggle for personalized recommendations whose state
 * is read and written through TTAdManagerHolder, and entries for feedback and two policy pages.
 * init draws the toggle icon from the stored state and shows the toggle only on the vivo, xiaomi
 * and baidu channels. viewClick either flips the stored state, redraws the icon and shows a toast,
 * or opens the matching activity.
 */
package com.nordeto.qingyue.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordeto.qingyue.R;
import com.nordeto.qingyue.activty.FeedbackActivity;
import com.nordeto.qingyue.activty.PrivacyActivity;
import com.nordeto.qingyue.ad.AdFragment;
import com.nordeto.qingyue.ad.TTAdManagerHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends AdFragment {
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @BindView(reader.wenzhan.getyan.R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("个人中心");
        // The icon is set from the stored state each time init runs, so it matches what viewClick
        // last saved.
        if (TTAdManagerHolder.getNoticeState())
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        else qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        // The channel string resource is compared with three literal names. Any other value hides
        // the toggle with GONE, so it also takes no layout space.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel)))
            qib_user_notice.setVisibility(View.VISIBLE);
        else qib_user_notice.setVisibility(View.GONE);
    }

    @OnClick({R.id.feedback, R.id.qib_user_notice, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.qib_user_notice:
                // Reads the current state and writes its opposite, so each tap flips it. The icon
                // and the toast both follow the new state.
                if (TTAdManagerHolder.getNoticeState()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.policy:
                // The policy entry shows rule 1, and layoutPrivacy shows rule 0.
                PrivacyActivity.showRule(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.showRule(getContext(), 0);
                break;
        }
    }
}
