// Stand-in for the yc video player (com.yc.video), which the Maven registry does not serve: the
// bottom bar of a live stream, with play/pause and full screen.
package com.yc.video.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.yc.video.player.VideoPlayer;

public class CustomLiveControlView extends BaseControlView {

    private final TextView playButton;

    public CustomLiveControlView(Context context) {
        super(context);
        setVisibility(GONE);
        playButton = addLabel("暂停", Gravity.BOTTOM | Gravity.START);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.togglePlay();
            }
        });
        addLabel("全屏", Gravity.BOTTOM | Gravity.END).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.toggleFullScreen();
            }
        });
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        playButton.setText(playState == VideoPlayer.STATE_PLAYING ? "暂停" : "播放");
    }
}
