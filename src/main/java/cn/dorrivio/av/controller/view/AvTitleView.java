package cn.dorrivio.av.controller.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yc.video.controller.ControlWrapper;
import com.yc.video.tool.PlayerUtils;
import com.yc.video.ui.view.InterControlView;

/**
 * The player's top bar: a back button and the title; it shows and hides with the controls.
 */
public class AvTitleView extends FrameLayout implements InterControlView {
    private ControlWrapper controlWrapper;
    private final TextView titleText;

    public AvTitleView(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0x66000000);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setPadding(24, 16, 24, 16);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back leaves full screen first, then the screen.
                if (controlWrapper != null && controlWrapper.isFullScreen()) {
                    controlWrapper.toggleFullScreen();
                    return;
                }
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (PlayerUtils.isActivityLiving(activity)) {
                    activity.finish();
                }
            }
        });
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        titleText.setPadding(0, 16, 24, 16);
        bar.addView(back);
        bar.addView(titleText);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // A locked player shows no bar to leave it by.
        setVisibility(isLocked ? GONE : VISIBLE);
    }
}
