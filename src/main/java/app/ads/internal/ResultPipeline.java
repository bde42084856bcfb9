/*
 * Prepares an ad web view and returns the component's metadata. apply ignores its input and
 * enables hardware acceleration only when the settings ask for it. It then calls prepare and
 * onPause on the view, in that order.
 */
package app.ads.internal;

public final class ResultPipeline implements Transformer {
  private final AdLoaderFactory2 owner;
  private final AdWebView2 view;
  private final NetworkClient settings;
  private final BaseComponent result;

  @Override
  public final Object apply(Object unused) {
    AdWebView2 view = this.view;
    NetworkClient settings = this.settings;
    BaseComponent result = this.result;
    if (settings.hardwareAccelerated) {
      view.enableHardwareAcceleration();
    }
    view.prepare();
    view.onPause();
    return result.getMetadata();
  }

  public ResultPipeline(AdLoaderFactory2 owner, AdWebView2 view, NetworkClient settings,
                 BaseComponent result) {
    this.owner = owner;
    this.view = view;
    this.settings = settings;
    this.result = result;
  }
}
