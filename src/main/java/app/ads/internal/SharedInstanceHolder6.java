/*
 * Holds one SharedInstance6 created when the class loads and returns that same object from every
 * getInstance call.
 */
package app.ads.internal;

public final class SharedInstanceHolder6 {
  private static final SharedInstance6 INSTANCE = new SharedInstance6();

  public static SharedInstance6 getInstance() {
    return INSTANCE;
  }
}
