/*
 * Fragment counterpart of AdActivity: it is registered with EventBus from create to destroy,
 * requests rewarded videos and feed ads from AdManager on behalf of its host activity, and applies
 * the same AdConfig switches. It shares AdActivity.curVideoClass, so a close event reaches only
 * the activity or fragment class that last asked for a video. fragmentAdClose takes the place of
 * adCloseCallBack.
 */
package com.nordeto.qingyue.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import com.nordeto.qingyue.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {

    private boolean isShowDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示激励视频
     */
    protected void showVideoAd() {
        if (AdConfig.adDisable) {
            fragmentAdClose();
            return;
        }

        AdActivity.curVideoClass = getClass().getName();


        if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) {
            // requireActivity throws if the fragment is not attached, so this must be called while
            // attached.
            AdManager.getInstance().setActivity(requireActivity()).showVideoAdOnce();
        } else {
            if (AdConfig.isHuawei()) {
                fragmentAdClose();
            } else {
                AdManager.getInstance().setActivity(requireActivity()).showVideoAdOnce();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent event) {
        if (getClass().getName().equals(AdActivity.curVideoClass)) {
            AdActivity.curVideoClass = null;
            fragmentAdClose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent event) {
        if (isShowDialog)
            isShowDialog = false;
    }

    /**
     * Empty hook run on video close, when ads are disabled and on the Huawei skip path outside
     * holiday mode.
     */
    protected void fragmentAdClose() {

    }

    /**
     * 显示信息流广告
     *
     * @param feedsFrame
     */
    protected void showFeedAd(ViewGroup feedsFrame) {
        if (AdConfig.adDisable)
            return;

        if (AdConfig.isHuawei() && (AdConfig.vacation == AdConfig.VACATION_OFF_WORK_NOFEEDAD || AdConfig.vacation == AdConfig.VACATION_ONLY_SPLASHAD)) {
            return;
        }
        AdManager.getInstance().setActivity(requireActivity()).loadExpressAd(feedsFrame);
    }

}
