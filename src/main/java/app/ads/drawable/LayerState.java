/*
 * Shared constant state for CrossfadeDrawable that holds two configuration-change masks.
 * newDrawable builds a CrossfadeDrawable whose constructor copies them.
 */
package app.ads.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * A {@link android.graphics.drawable.Drawable.ConstantState} for {@link CrossfadeDrawable}.
 */
public final class LayerState extends Drawable.ConstantState {
    /**
     * OR of both children's masks, filled in by CrossfadeDrawable's constructor.
     */
    public int childConfigChanges;
    /**
     * Refreshed by CrossfadeDrawable.getConstantState before the state is handed out.
     */
    public int configChanges;

    @Override
    public final int getChangingConfigurations() {
        return this.configChanges;
    }

    @Override
    public final Drawable newDrawable() {
        return new CrossfadeDrawable(this);
    }

    /**
     * Copies both masks; a null argument leaves them at zero.
     */
    public LayerState(@Nullable LayerState layerState) {
        if (layerState != null) {
            this.configChanges = layerState.configChanges;
            this.childConfigChanges = layerState.childConfigChanges;
        }
    }
}
