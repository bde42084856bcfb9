/*
 * Holds one GmsSignalStatesProvider, created when the class loads and returned by every
 * getInstance call.
 */
package app.ads.internal;

public final class SharedInstanceHolder2 {
  private static final GmsSignalStatesProvider instance = new GmsSignalStatesProvider();

  public static GmsSignalStatesProvider getInstance() {
    return instance;
  }
}
