package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.ads.overlay.OverlayCounters;
import app.ads.overlay.OverlayEventListener;

/**
 * The close button an overlay or banner lays over its ad: a tap anywhere on it tells the owner. Sizes are in dp
 * (counters: limit = button size, mode/state/count = left/right/top padding).
 */
public final class zzr extends FrameLayout implements View.OnClickListener {
    private final ImageButton button;
    private final OverlayEventListener owner;

    public zzr(Context context, OverlayCounters counters, OverlayEventListener owner) {
        super(context);
        this.owner = owner;
        setOnClickListener(this);
        button = new ImageButton(context);
        button.setImageResource(android.R.drawable.btn_dialog);
        button.setContentDescription("Close");
        button.setBackgroundColor(0);
        button.setPadding(0, 0, 0, 0);
        button.setOnClickListener(this);
        int size = dp(counters.limit);
        addView(button, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        setPadding(dp(counters.mode), dp(counters.count), dp(counters.state), 0);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Hides the button's image (the ad shows its own close mark); the area still closes on a tap. */
    public final void OooO00o(boolean hidden) {
        button.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public final void onClick(View view) {
        owner.onOverlayEvent();
    }
}
