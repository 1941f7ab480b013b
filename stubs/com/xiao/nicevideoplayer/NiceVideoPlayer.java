// Stand-in for the NiceVideoPlayer library, which no registry serves here: a player view that
// keeps its state but renders and plays nothing.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/** Video player view; tracks url, playing and full-screen state only. */
public class NiceVideoPlayer extends FrameLayout {
    private String url;
    private TxVideoPlayerController controller;
    private boolean playing;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the player engine type; this stand-in has only one. */
    public void setPlayerType(int playerType) {
    }

    /** Sets the video to play; the request headers (may be null) go unused, as nothing is fetched. */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    /** Replaces the controller shown over the video. */
    public void setController(TxVideoPlayerController controller) {
        removeView(this.controller);
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Starts playing and becomes the manager's current player. */
    public void start() {
        playing = true;
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getUrl() {
        return url;
    }

    public void enterFullScreen() {
        fullScreen = true;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Leaves full screen; true if it was full screen. */
    public boolean exitFullScreen() {
        boolean was = fullScreen;
        fullScreen = false;
        return was;
    }

    /** Stops playing and leaves full screen. */
    public void release() {
        playing = false;
        fullScreen = false;
    }
}
