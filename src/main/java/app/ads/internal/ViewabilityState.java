/*
 * Immutable snapshot of a view's visibility and focus state together with the rectangles used to
 * judge it, such as the visible, clip and obstruction areas and a list of obstructions. Fields are
 * public and final, and the list is stored as the reference passed in rather than copied.
 */
package app.ads.internal;

import android.graphics.Rect;

import java.util.List;

public final class ViewabilityState {
    public final boolean focused;
    public final int visibility;
    public final Rect visibleRect;
    public final Rect clipRect;
    public final Rect screenRect;
    public final boolean overlapping;
    public final Rect obstructionRect;
    public final boolean clipped;
    public final Rect globalRect;
    public final boolean fullyVisible;
    public final List<Rect> obstructions;

    public ViewabilityState(
            final long _time,
            final boolean _hasWindowFocus,
            final boolean _hasFocus,
            final int visibility,
            final Rect visibleRect,
            final Rect clipRect,
            final Rect globalRect,
            final boolean overlapping,
            final Rect obstructionRect,
            final boolean clipped,
            final Rect _globalVisibleRect,
            final float _alpha,
            final boolean fullyVisible,
            final List<Rect> obstructions
    ) {
        // focused comes from _hasFocus, not from _hasWindowFocus.
        this.focused = _hasFocus;
        this.visibility = visibility;
        this.visibleRect = visibleRect;
        this.clipRect = clipRect;
        // Watch the mapping: screenRect takes the globalRect argument, while the globalRect field
        // takes _globalVisibleRect.
        this.screenRect = globalRect;
        this.overlapping = overlapping;
        this.obstructionRect = obstructionRect;
        this.clipped = clipped;
        this.globalRect = _globalVisibleRect;
        this.fullyVisible = fullyVisible;
        this.obstructions = obstructions;
    }
}
