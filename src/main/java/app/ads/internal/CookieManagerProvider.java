package app.ads.internal;

import android.content.Context;
import android.webkit.CookieManager;

import ads.client.api.loader.ServiceLocator;

import java.util.concurrent.TimeUnit;

public final class CookieManagerProvider implements Provider2 {
  private final Provider3<? extends TaskChainBuilder> cookieFuture;
  private final Provider3<Context> contextProvider;

  public CookieManagerProvider(Provider3<? extends TaskChainBuilder> cookieFuture, Provider3<Context> contextProvider) {
    this.cookieFuture = cookieFuture;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    TaskChainBuilder chain = cookieFuture.get();
    Context context = contextProvider.get();
    // The cookie manager is resolved on each call from the platform support layer, using the
    // provided context.
    CookieManager cookieManager = ServiceLocator.getPlatformSupport().getCookieManager(context);
    ActionKey actionKey = ActionKey.WEBVIEW_COOKIE;

    // Builds a new task on every call. The cookie read is limited to one second, and exceptions
    // are passed to EmptyErrorMapper instead of propagating.
    return TaskFactory.createFromCallable(new CookieCallable(cookieManager), actionKey, chain)
        .withTimeout(1L, TimeUnit.SECONDS)
        .catching(Exception.class, EmptyErrorMapper.INSTANCE)
        .build();
  }
}
