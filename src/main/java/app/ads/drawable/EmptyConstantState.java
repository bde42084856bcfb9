/*
 * Constant state that reports no configuration changes and whose newDrawable returns the shared
 * EmptyDrawable singleton rather than a new object. The public constructor ignores its argument.
 */
package app.ads.drawable;

import android.graphics.drawable.Drawable;

/**
 * A {@link android.graphics.drawable.Drawable.ConstantState} for {@link EmptyDrawable}.
 */
public final class EmptyConstantState extends Drawable.ConstantState {
    private EmptyConstantState() {
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return EmptyDrawable.getInstance();
    }

    public EmptyConstantState(DrawableHolder drawableHolder) {
        this();
    }
}
