package cn.dorrivio.vod.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a list while it loads or when it has nothing to show: a spinner, or an image with a
 * message that may retry on a tap. Hidden, it takes no room.
 */
public class EmptyView extends LinearLayout {

    private final ProgressBar progress;
    private final ImageView image;
    private final TextView message;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        image = new ImageView(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        addView(progress);
        addView(image);
        addView(message);
        hide();
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        setOnClickListener(null);
        setClickable(true);
        progress.setVisibility(VISIBLE);
        image.setVisibility(GONE);
        message.setVisibility(GONE);
    }

    /** Shows the message, under the image unless imageRes is 0. */
    public void showNothingData(int imageRes, String text) {
        showNothingDataWithListener(imageRes, text, null);
    }

    /** As showNothingData; a tap runs the listener. */
    public void showNothingDataWithListener(int imageRes, String text, View.OnClickListener listener) {
        setVisibility(VISIBLE);
        progress.setVisibility(GONE);
        image.setVisibility(imageRes == 0 ? GONE : VISIBLE);
        if (imageRes != 0) {
            image.setImageResource(imageRes);
        }
        message.setVisibility(VISIBLE);
        message.setText(text);
        setOnClickListener(listener);
        setClickable(true);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
