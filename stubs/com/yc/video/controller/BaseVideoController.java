// Stand-in for the yc video player (com.yc.video), which the Maven registry does not serve: the view
// over a player that inflates the controller's layout and hands every change of the player to the
// controller and to the parts added to it. Only the members that the app calls.
package com.yc.video.controller;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.yc.video.player.VideoPlayer;
import com.yc.video.tool.BaseToast;
import com.yc.video.tool.PlayerUtils;
import com.yc.video.ui.view.InterControlView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVideoController extends FrameLayout {

    protected ControlWrapper mControlWrapper;
    protected Activity mActivity;
    private final List<InterControlView> components = new ArrayList<>();
    private boolean locked;
    private boolean showing;
    private boolean enableOrientation;

    public BaseVideoController(Context context) {
        super(context);
        BaseToast.init(context);
        initView(context);
    }

    protected abstract int getLayoutId();

    protected void initView(Context context) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        mActivity = PlayerUtils.scanForActivity(context);
    }

    public void setMediaPlayer(VideoPlayer player) {
        mControlWrapper = new ControlWrapper(player, this);
        for (InterControlView component : components) {
            component.attach(mControlWrapper);
        }
    }

    /** A part added here is shown over the player and told of every change. */
    public void addControlComponent(InterControlView... views) {
        for (InterControlView view : views) {
            components.add(view);
            if (mControlWrapper != null) {
                view.attach(mControlWrapper);
            }
            addView(view.getView(), 0);
        }
    }

    public void removeControlComponent(InterControlView view) {
        components.remove(view);
        removeView(view.getView());
    }

    public void removeAllControlComponent() {
        for (InterControlView view : components) {
            removeView(view.getView());
        }
        components.clear();
    }

    public void setEnableOrientation(boolean enableOrientation) {
        this.enableOrientation = enableOrientation;
    }

    public void setPlayState(int playState) {
        for (InterControlView component : components) {
            component.onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
    }

    public void setPlayerState(int playerState) {
        for (InterControlView component : components) {
            component.onPlayerStateChanged(playerState);
        }
        onPlayerStateChanged(playerState);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        for (InterControlView component : components) {
            component.onLockStateChanged(locked);
        }
        onLockStateChanged(locked);
    }

    public boolean isLocked() {
        return locked;
    }

    public void show() {
        showing = true;
        for (InterControlView component : components) {
            component.onVisibilityChanged(true, null);
        }
        onVisibilityChanged(true, null);
    }

    public void hide() {
        showing = false;
        for (InterControlView component : components) {
            component.onVisibilityChanged(false, null);
        }
        onVisibilityChanged(false, null);
    }

    public boolean isShowing() {
        return showing;
    }

    protected void onPlayStateChanged(int playState) {
    }

    protected void onPlayerStateChanged(int playerState) {
    }

    protected void onLockStateChanged(boolean isLocked) {
    }

    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    protected void setProgress(int duration, int position) {
        for (InterControlView component : components) {
            component.setProgress(duration, position);
        }
    }

    /** Leaves full screen; true when it did. */
    protected boolean stopFullScreen() {
        if (mControlWrapper == null || !mControlWrapper.isFullScreen()) {
            return false;
        }
        mControlWrapper.toggleFullScreen();
        return true;
    }

    protected boolean hasCutout() {
        return false;
    }

    protected int getCutoutHeight() {
        return 0;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void destroy() {
    }
}
