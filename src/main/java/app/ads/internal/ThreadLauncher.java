/*
 * Starts a new NamedThread for each result string, passing itself and that string.
 */
package app.ads.internal;

public final class ThreadLauncher implements ResultCallback4 {
  public ThreadLauncher(AdUtils adUtils) {
  }

  @Override
  public final void onResult(String str) {
    NamedThread thread = new NamedThread(this, str);
    thread.start();
  }
}
