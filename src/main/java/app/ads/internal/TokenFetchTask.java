/*
 * Runnable that reads a URL string from the client state's request info and settles the given
 * future with it.
 */
package app.ads.internal;

import android.text.TextUtils;

import ads.client.api.loader.ServiceLocator;

/**
 * Completes the future with the stored token, or fails it when the token is empty.
 */
public final class TokenFetchTask implements Runnable {

  private final MobileAdsInitializer session;
  private final SettableFuture resultFuture;

  public TokenFetchTask(MobileAdsInitializer session,
                        SettableFuture future) {
    this.session = session;
    this.resultFuture = future;
  }

  @Override
  public final void run() {
    SettableFuture result = this.resultFuture;
    // The string is read when the task runs rather than when it is constructed, so it reflects the
    // state at execution time.
    String accessToken = ServiceLocator.getDateFormatter().getClientState().getRequestInfo().getCldUrl();
    if (!TextUtils.isEmpty(accessToken)) {
      result.setValue(accessToken);
    } else {
      // A null string and an empty string both take this branch. If the future already holds a
      // result, SettableFuture reports the conflict instead of storing this failure.
      result.setException(new Exception());
    }
  }
}
