package cn.dorrivio.av.controller.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.dorrivio.av.R;
import cn.dorrivio.av.play.ControllerClickListener;

import com.yc.video.controller.ControlWrapper;
import com.yc.video.player.VideoPlayer;
import com.yc.video.ui.view.InterControlView;

/**
 * The bottom bar of an on-demand video: play/pause, the progress, the speed and full screen. While
 * the controls are hidden, a thin progress line may stay at the bottom.
 */
public class AvStoreBottomView extends FrameLayout implements InterControlView {
    private ControlWrapper controlWrapper;
    private ControllerClickListener clickListener;
    private final LinearLayout bar;
    private final TextView playButton;
    private final SeekBar seekBar;
    private final TextView speedButton;
    private final ProgressBar bottomProgress;
    private boolean showBottomProgress;

    public AvStoreBottomView(Context context) {
        super(context);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        bar.setVisibility(GONE);
        playButton = label(context, "播放");
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlWrapper.togglePlay();
            }
        });
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                long duration = controlWrapper.getDuration();
                controlWrapper.seekTo(duration * seekBar.getProgress() / seekBar.getMax());
            }
        });
        speedButton = label(context, context.getString(R.string.av_speed_3));
        speedButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onSpeedClick();
                }
            }
        });
        TextView fullScreenButton = label(context, "全屏");
        fullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlWrapper.toggleFullScreen();
            }
        });
        bar.addView(playButton);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(speedButton);
        bar.addView(fullScreenButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bottomProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomProgress.setVisibility(GONE);
        addView(bottomProgress, new LayoutParams(LayoutParams.MATCH_PARENT, 6, Gravity.BOTTOM));
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 16, 24, 16);
        return view;
    }

    public void showBottomProgress(boolean show) {
        showBottomProgress = show;
        bottomProgress.setVisibility(show && bar.getVisibility() != VISIBLE ? VISIBLE : GONE);
    }

    /** Shows the label of the speed now set, e.g. "1.5x". */
    public void setSpeed(String speed) {
        speedButton.setText(speed);
    }

    public void setControllerClickListener(ControllerClickListener listener) {
        this.clickListener = listener;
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
        bar.setVisibility(isVisible ? VISIBLE : GONE);
        bottomProgress.setVisibility(showBottomProgress && !isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        playButton.setText(playState == VideoPlayer.STATE_PLAYING ? "暂停" : "播放");
        if (playState == VideoPlayer.STATE_IDLE) {
            seekBar.setProgress(0);
            bottomProgress.setProgress(0);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        if (duration > 0) {
            int percent = (int) (position * 100L / duration);
            seekBar.setProgress(percent);
            bottomProgress.setProgress(percent);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            bar.setVisibility(GONE);
        }
    }
}
