/*
 * Singleton drawable that draws nothing and ignores alpha and color filters; CrossfadeDrawable
 * uses it in place of a null child.
 */
package app.ads.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * A {@link Drawable} that does nothing.
 */
public final class EmptyDrawable extends Drawable {
    private static final EmptyDrawable instance = new EmptyDrawable();
    /**
     * Every call to getConstantState returns this single shared state, and its newDrawable hands
     * back the same instance.
     */
    private static final EmptyConstantState emptyConstantState = new EmptyConstantState((DrawableHolder) null);

    private EmptyDrawable() {
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        return emptyConstantState;
    }

    @Override
    public final void draw(Canvas canvas) {
    }

    @Override
    public final int getOpacity() {
        // -2 is PixelFormat.TRANSPARENT.
        return -2;
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    public static EmptyDrawable getInstance() {
        return instance;
    }
}
