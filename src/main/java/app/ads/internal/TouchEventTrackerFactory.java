/*
 * Provider that builds a new TouchEventTracker on each get call, using the context and executor
 * providers.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class TouchEventTrackerFactory implements Provider2 {
  private final Provider3<Context> contextProvider;
  private final Provider3<ScheduledExecutorService> clientInfoProvider;
  private final Provider3<RenderingContext> renderingContextProvider;

  public TouchEventTrackerFactory(
      Provider3<Context> contextProvider,
      Provider3<ScheduledExecutorService> clientInfoProvider,
      Provider3<RenderingContext> renderingContextProvider) {
    this.contextProvider = contextProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.renderingContextProvider = renderingContextProvider;
  }

  @Override
  public final Object get() {
    // The context provider is cast to ContextProvider2, so any other Provider3 type throws
    // ClassCastException. Each tracker gets a new RenderingContext, and its data argument is null.
    return new TouchEventTracker(
        ((ContextProvider2) contextProvider).getContext(),
        clientInfoProvider.get(),
        new RenderingContext(),
        null);
  }
}
