package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.ads.overlay.OverlayCounters;
import app.ads.overlay.OverlayEventListener;

/**
 * The close button of an ad overlay or banner: a square button of the given size (dp) with the given
 * left, right and top padding (dp); a click tells the listener. OooO00o(true) hides it (custom close:
 * the ad shows its own).
 */
public final class zzr extends FrameLayout implements View.OnClickListener {
    private final ImageButton button;
    private final OverlayEventListener listener;

    public zzr(Context context, OverlayCounters options, OverlayEventListener listener) {
        super(context);
        this.listener = listener;
        setOnClickListener(this);
        button = new ImageButton(context);
        // Placeholder art: the platform's close icon.
        button.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        button.setBackgroundColor(0);
        button.setOnClickListener(this);
        button.setPadding(0, 0, 0, 0);
        button.setContentDescription("Close");
        int size = dp(context, options.limit);
        addView(button, new FrameLayout.LayoutParams(size, size, 17));
        setPadding(dp(context, options.mode), dp(context, options.count), dp(context, options.state), 0);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public final void onClick(View view) {
        listener.onOverlayEvent();
    }

    public final void OooO00o(boolean hidden) {
        setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
