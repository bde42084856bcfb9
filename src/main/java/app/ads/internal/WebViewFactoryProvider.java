package app.ads.internal;

/** Provider for {@link WebViewFactory2}. */
public final class WebViewFactoryProvider implements Provider2 {
  @Override
  public final Object get() {
    // A new factory is built on every call; nothing is cached.
    return new WebViewFactory2();
  }
}
