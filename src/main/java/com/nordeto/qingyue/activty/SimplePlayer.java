/*
 * Video screen: playVideo packs a title and a video address into an Intent under the keys "title"
 * and "rawId", and init reads them back. It sets the top bar title, sets up and starts a
 * NiceVideoPlayer with a TxVideoPlayerController, and requests two banner ads through the
 * AdActivity helper. A back press first leaves full screen before closing, and onDestroy releases
 * the player held by the shared NiceVideoPlayerManager.
 */
package com.nordeto.qingyue.activty;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import butterknife.BindView;

import com.nordeto.qingyue.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import reader.wenzhan.getyan.R;

public class SimplePlayer extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(com.nordeto.qingyue.R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.bannerView2)
    ViewGroup bannerView2;

    /**
     * The url travels under the key "rawId", which initVideoPlayer reads, so the two keys must
     * stay in step.
     */
    public static void playVideo(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", url);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return com.nordeto.qingyue.R.layout.activity_simple_play;
    }

    @Override
    protected void init() {
        initVideoPlayer();
    }

    private void initVideoPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");

        topBar.setTitle(title);
        topBar.addLeftImageButton(com.nordeto.qingyue.R.mipmap.back_white_icon, com.nordeto.qingyue.R.id.topbar_right_btn).setOnClickListener(v -> finish());
        // 设置播放类型
        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();

        // Ads are requested after playback starts; showSecondPageAd_TwoBanner shows nothing if the
        // shared AdDelay interval has not passed since the last second-page ad.
        showSecondPageAd_TwoBanner(bannerView, bannerView2);

    }




    @Override
    protected void onDestroy() {
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // The null check covers a back press before binding; in full screen the first press only
        // exits full screen and does not close the screen.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }

}
