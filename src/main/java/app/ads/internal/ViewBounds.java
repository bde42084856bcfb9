/*
 * Immutable rectangle with an int flags value. It is built from a position and a size but stored
 * as its four edges.
 */
package app.ads.internal;

import javax.annotation.ParametersAreNonnullByDefault;

import app.util.core.Marked;

@ParametersAreNonnullByDefault
public final class ViewBounds {
  private final float left;
  private final float top;
  private final float right;
  private final float bottom;
  private final int flags;

  @Marked
  public ViewBounds(float left, float top, float width, float height, int flags) {
    this.left = left;
    this.top = top;
    // Right and bottom are derived from the size. For example, left 10 with width 30 gives right
    // 40, and a negative width puts right before left.
    this.right = left + width;
    this.bottom = top + height;
    this.flags = flags;
  }

  public final float getLeft() { return left; }

  public final float getTop() { return top; }

  public final float getRight() { return right; }

  public final float getBottom() { return bottom; }

  public final int getFlags() { return flags; }
}
