/*
 * Runnable that holds a width, height, padding and scale fixed at construction. When run, it
 * passes them to onSizeChanged on the listener that SurfaceListener.getListener returns for the
 * owner.
 */
package app.ads.internal;

public final class DisplayTask implements Runnable {

  public final SurfaceListener owner;
  public final int width;
  public final int height;
  public final int padding;
  public final float scale;

  @Override
  public void run() {
    SurfaceListener.getListener(owner)
        .onSizeChanged(this.width, this.height, this.padding, this.scale);
  }

  public DisplayTask(SurfaceListener owner, int width, int height, int padding, float scale) {
    this.owner = owner;
    this.width = width;
    this.height = height;
    this.padding = padding;
    this.scale = scale;
  }
}
