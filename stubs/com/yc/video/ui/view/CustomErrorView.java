// Stand-in for the yc video player (com.yc.video), which the Maven registry does not serve: shown
// when the video cannot be played; a tap tries again.
package com.yc.video.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.yc.video.player.VideoPlayer;

public class CustomErrorView extends BaseControlView {

    public CustomErrorView(Context context) {
        super(context);
        addLabel("视频播放异常，点击重试", Gravity.CENTER).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.replay();
            }
        });
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoPlayer.STATE_ERROR ? VISIBLE : GONE);
    }
}
