// Stand-in for the yc video player (com.yc.video), which the Maven registry does not serve: the
// cover and start button shown before playing. Only the members that the app calls.
package com.yc.video.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yc.video.player.VideoPlayer;

public class CustomPrepareView extends BaseControlView {

    private final ImageView thumb;
    private final TextView startButton;

    public CustomPrepareView(Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = addLabel("播放", Gravity.CENTER);
    }

    public ImageView getThumb() {
        return thumb;
    }

    /** A tap on the start button starts the player. */
    public void setClickStart() {
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.start();
            }
        });
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoPlayer.STATE_IDLE ? VISIBLE : GONE);
    }
}
