// Stand-in for the yc video player (com.yc.video), which the Maven registry does not serve: the
// notice shown when a live stream ends. Only the members that the app calls.
package com.yc.video.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.yc.video.player.VideoPlayer;

public class CustomOncePlayView extends BaseControlView {

    private final TextView message;

    public CustomOncePlayView(Context context) {
        super(context);
        setVisibility(GONE);
        message = addLabel("直播已结束", Gravity.CENTER);
    }

    public TextView getTvMessage() {
        return message;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoPlayer.STATE_COMPLETED ? VISIBLE : GONE);
    }
}
