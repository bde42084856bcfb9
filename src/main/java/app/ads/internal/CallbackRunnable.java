/*
 * Wraps a single onCallback call on an AdWebView2 in a Runnable so it can be posted to an executor
 * or a handler.
 */
package app.ads.internal;

public final class CallbackRunnable implements Runnable {
  private final AdWebView2 target;

  private CallbackRunnable(AdWebView2 adWebView) {
    this.target = adWebView;
  }

  public static Runnable create(AdWebView2 adWebView) {
    return new CallbackRunnable(adWebView);
  }

  @Override
  public final void run() {
    this.target.onCallback();
  }
}
