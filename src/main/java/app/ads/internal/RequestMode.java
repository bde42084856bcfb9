/*
 * Stores the request kind as a private integer code, with width and height nonzero only for sized
 * requests; the is-methods test that code.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzyx;

/**
 * Kind and size of an ad request, derived from a {@link zzyx} or created directly.
 */
public final class RequestMode {

  private final int type;
  public final int width;
  public final int height;

  public static RequestMode fromConfig(zzyx config) {
    // Flags are checked in a fixed order, so the first one set wins. OoooooO gives code 3, o00Oo0
    // code 2, and o00O0O the empty code 0; with none of them set, the request is sized.
    if (config.OoooooO) {
      return new RequestMode(3, 0, 0);
    } else if (config.o00Oo0) {
      return new RequestMode(2, 0, 0);
    } else if (config.o00O0O) {
      return empty();
    } else {
      return withSize(config.o0OoOo0, config.Oooooo);
    }
  }

  public static RequestMode empty() {
    return new RequestMode(0, 0, 0);
  }

  /**
   * Only this factory yields code 1 and keeps real dimensions; withSize(320, 50) stores width 320
   * and height 50. No is-method tests code 1.
   */
  public static RequestMode withSize(int width, int height) {
    return new RequestMode(1, width, height);
  }

  public static RequestMode fullScreen() {
    return new RequestMode(4, 0, 0);
  }

  public static RequestMode hidden() {
    return new RequestMode(5, 0, 0);
  }

  private RequestMode(int type, int width, int height) {
    this.type = type;
    this.width = width;
    this.height = height;
  }

  public boolean isFullScreen() {
    return type == 4;
  }

  public boolean isCollapsed() {
    return type == 2;
  }

  public boolean isSkipped() {
    return type == 3;
  }

  public boolean isEmpty() {
    return type == 0;
  }

  public boolean isHidden() {
    return type == 5;
  }
}
