/*
 * Draws a two-layer cross-fade. startTransition arms the fade, and each draw advances it by
 * elapsed uptime. The start drawable is drawn at the remaining alpha and the end drawable at the
 * faded-in alpha, and the drawable invalidates itself until the fade is done. Both children share
 * this drawable's bounds and color filter, and their invalidate and schedule requests are passed
 * up through this drawable's callback. A LayerState carries the configuration masks used for
 * constant state.
 */
package app.ads.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.Nullable;

/**
 * A drawable that cross-fades from a start drawable to an end drawable.
 */
public final class CrossfadeDrawable extends Drawable implements Drawable.Callback {
	/**
	 * Overall alpha, 0 to 255, set through setAlpha; it starts at 255.
	 */
	private int alpha;
    private boolean constantStateCached;
    private boolean constantStateChecked;
    private int cachedOpacity;
    private Drawable startDrawable;
    private boolean opacityCached;
    private LayerState layerState;
    private boolean mutated;
    /**
     * Fade phase: 0 is idle or finished, 1 is armed and waiting for the first draw, and 2 is
     * running.
     */
    private int state;
    private int transitionAlpha;
    private Drawable endDrawable;
    private int duration;
    private int startAlpha;
    /**
     * The end drawable's alpha during the fade; at the end it reaches startAlpha, which is copied
     * from alpha when the fade is armed.
     */
    private int currentAlpha;
    /**
     * Uptime in milliseconds of the first draw after startTransition, so timing starts at that
     * frame.
     */
    private long startTime;
    /**
     * When true, the start drawable fades out while the end drawable fades in, and it is skipped
     * once the fade is over.
     */
    private boolean useOverlay;

    /**
     * Null children become the shared EmptyDrawable. Each child reports to this drawable as its
     * callback, and its configuration mask is ORed into the layer state.
     */
    public CrossfadeDrawable(@Nullable Drawable startDrawable, @Nullable Drawable endDrawable) {
        this(null);
        if (startDrawable == null) {
            startDrawable = EmptyDrawable.getInstance();
        }
        this.startDrawable = startDrawable;
        startDrawable.setCallback(this);
        int childConfigChanges = this.layerState.childConfigChanges;
        this.layerState.childConfigChanges = startDrawable.getChangingConfigurations() | childConfigChanges;
        if (endDrawable == null) {
            endDrawable = EmptyDrawable.getInstance();
        }
        this.endDrawable = endDrawable;
        endDrawable.setCallback(this);
        childConfigChanges = this.layerState.childConfigChanges;
        this.layerState.childConfigChanges = endDrawable.getChangingConfigurations() | childConfigChanges;
    }

    /**
     * Computed once; the children are set only in the constructor, so the answer cannot change
     * afterwards.
     */
    private boolean checkConstantState() {
        if (!this.constantStateChecked) {
            this.constantStateCached = (this.startDrawable.getConstantState() == null || this.endDrawable.getConstantState() == null) ? false : true;
            this.constantStateChecked = true;
        }
        return this.constantStateCached;
    }

    public final Drawable getEndDrawable() {
        return this.endDrawable;
    }

    /**
     * Arms a 250 ms fade from zero. invalidateSelf requests the draw that starts the timing.
     */
    public final void startTransition(int i) {
        this.transitionAlpha = 0;
        this.startAlpha = this.alpha;
        this.currentAlpha = 0;
        this.duration = 250;
        this.state = 1;
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        boolean done;
        int i = this.state;
        if (i != 1) {
            float f;
            if (i == 2) {
                boolean finished;
                if (this.startTime >= 0) {
                    // Example: after 125 ms of 250, f is 0.5, so with startAlpha 255, currentAlpha
                    // is 127. When f reaches 1, the value is clamped to startAlpha and the state
                    // returns to idle.
                    f = ((float) (SystemClock.uptimeMillis() - this.startTime)) / ((float) this.duration);
                    if (f >= 1.0f) {
                        finished = true;
                    } else {
                        finished = false;
                    }
                    if (finished) {
                        this.state = 0;
                    }
                    this.currentAlpha = (int) ((((float) this.startAlpha) * Math.min(f, 1.0f)) + 0.0f);
                    done = finished;
                } else {
                    done = true;
                }
            } else {
                done = true;
            }
        } else {
            // First frame: currentAlpha is still 0, so only the start drawable appears.
            this.startTime = SystemClock.uptimeMillis();
            this.state = 2;
            done = false;
        }
        int fadeAlpha = this.currentAlpha;
        boolean overlay = this.useOverlay;
        Drawable from = this.startDrawable;
        Drawable to = this.endDrawable;
        // Idle or finished: before any fade (0 against 255), only the start drawable shows. After
        // a full fade (255 of 255), overlay skips the start drawable and the end drawable is drawn
        // alone.
        if (done) {
            if (!overlay || fadeAlpha == 0) {
                from.draw(canvas);
            }
            if (fadeAlpha == this.alpha) {
                to.setAlpha(fadeAlpha);
                to.draw(canvas);
                return;
            }
            return;
        }
        // Mid-fade the two alphas add up to the overall alpha, for example 128 and 127. Each
        // child's alpha is restored after drawing.
        if (overlay) {
            from.setAlpha(this.alpha - fadeAlpha);
        }
        from.draw(canvas);
        if (overlay) {
            from.setAlpha(this.alpha);
        }
        if (fadeAlpha > 0) {
            to.setAlpha(fadeAlpha);
            to.draw(canvas);
            to.setAlpha(this.alpha);
        }
        invalidateSelf();
    }

    @Override
    public final int getChangingConfigurations() {
        return ((super.getChangingConfigurations() | this.layerState.configChanges) | this.layerState.childConfigChanges);
    }

    @Override
    @Nullable
    public final Drawable.ConstantState getConstantState() {
        if (checkConstantState()) {
            // Updates the stored mask so copies made from this state carry the current
            // configuration changes.
            this.layerState.configChanges = getChangingConfigurations();
            return this.layerState;
        }
        return null;
    }

    @Override
    public final int getIntrinsicHeight() {
        // Uses the larger child size, so heights 40 and 60 give 60; an EmptyDrawable reports -1
        // and never wins.
        return Math.max(this.startDrawable.getIntrinsicHeight(), this.endDrawable.getIntrinsicHeight());
    }

    @Override
    public final int getIntrinsicWidth() {
        return Math.max(this.startDrawable.getIntrinsicWidth(), this.endDrawable.getIntrinsicWidth());
    }

    @Override
    public final int getOpacity() {
        // Resolved from both children on the first call and reused after that.
        if (!this.opacityCached) {
            this.cachedOpacity = Drawable.resolveOpacity(this.startDrawable.getOpacity(), this.endDrawable.getOpacity());
            this.opacityCached = true;
        }
        return this.cachedOpacity;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // The request is passed on with this drawable as the subject, so the host invalidates the
        // whole cross-fade.
        Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    @Override
    public final Drawable mutate() {
        // The flag limits this to one run. It throws if a child lacks constant state; otherwise
        // both children are mutated so their state is not shared.
        if (!this.mutated && super.mutate() == this) {
            if (!checkConstantState()) {
                throw new IllegalStateException("One or more children of this LayerDrawable does not have constant state; this drawable cannot be mutated.");
            }
            this.startDrawable.mutate();
            this.endDrawable.mutate();
            this.mutated = true;
        }
        return this;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        this.startDrawable.setBounds(rect);
        this.endDrawable.setBounds(rect);
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, runnable, j);
        }
    }

    @Override
    public final void setAlpha(int i) {
        // After a completed fade, currentAlpha equals alpha, so it follows the new value and the
        // end drawable stays fully shown. For example, 255 then setAlpha(100) leaves both at 100.
        if (this.currentAlpha == this.alpha) {
            this.currentAlpha = i;
        }
        this.alpha = i;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.startDrawable.setColorFilter(colorFilter);
        this.endDrawable.setColorFilter(colorFilter);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, runnable);
        }
    }

    /**
     * Starts idle with alpha 255 and overlay on; the layer state copies the argument's masks, or
     * holds zeros when it is null.
     */
    public CrossfadeDrawable(@Nullable LayerState layerState) {
        this.state = 0;
        this.alpha = 255;
        this.currentAlpha = 0;
        this.useOverlay = true;
        this.layerState = new LayerState(layerState);
    }
}
