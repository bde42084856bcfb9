/*
 * Builds an AdClientComponent through the static create method, passing its eight dependencies in
 * the same order. The instance get() produces no value.
 */
package app.ads.internal;

import android.content.Context;

public final class ClientFactory3 implements Provider2 {
  public static AdClientComponent create(AdRequestComponents RequestComponents, Context ctx,
      AdWebView2 AdWebView2, AdListenerDispatcher EventListenerRegister,
      AdCallbackProvider AdCallbackProvider,
      StateListener StateListener,
      InitializationLatch InitializationLatch,
      ClientBuilder ClientBuilder) {
    return new AdClientComponent(
        RequestComponents,
        ctx,
        AdWebView2,
        EventListenerRegister,
        AdCallbackProvider,
        StateListener,
        InitializationLatch,
        ClientBuilder);
  }

  @Override
  public Object get() {
    // throw null raises a NullPointerException, so callers must use create() instead.
    throw null;
  }
}
