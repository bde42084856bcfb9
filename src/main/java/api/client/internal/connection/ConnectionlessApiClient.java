/*
 * Stands in for a connected API client when the wrapped GoogleApi needs no connection: enqueue
 * goes to the api's enqueueRead, execute to its enqueueBidi, and the context and looper come from
 * the api. Listener registration calls are accepted and dropped. Other methods fall to the
 * superclass, which is given the message for unsupported calls.
 */
package api.client.internal.connection;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import api.common.client.Api;
import api.common.client.GoogleApi;
import com.google.android.gms.common.api.Result;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Client for connectionless APIs: forwards calls, context and looper to the
 * wrapped API and ignores listener registration.
 */
public final class ConnectionlessApiClient<O extends Api.ApiOptions>
    extends UnsupportedApiClient {
  @NotOnlyInitialized
  private final GoogleApi<O> api;

  public ConnectionlessApiClient(GoogleApi<O> base) {
    super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    api = base;
  }

  @Override
  public final <A extends Api.ClientBase,
      R extends Result,
      T extends ApiCallBase.ApiCallPendingResult<R, A>> T enqueue(
      @NonNull T call) {
    return api.enqueueRead(call);
  }

  @Override
  public final <A extends Api.ClientBase,
      T extends ApiCallBase.ApiCallPendingResult<? extends Result,
          A>> T execute(
      @NonNull T call) {
    return api.enqueueBidi(call);
  }

  /**
   * Both register and unregister return without storing the key, so this client never holds a
   * listener.
   */
  @Override
  public final void registerListener(ListenerHolder.ListenerKey<?> connectionCallbacks) {
  }

  @Override
  public final void unregisterListener(ListenerHolder.ListenerKey<?> connectionCallbacks) {
  }

  @Override
  public final Context getContext() {
    return api.getContext();
  }

  @Override
  public final Looper getLooper() {
    return api.getLooper();
  }
}
