/*
 * Declares the contract for a connection to one or more APIs. It covers connecting asynchronously
 * or with a timeout, querying connection state and per-API results, disconnecting, dumping state,
 * and queuing or running pending API calls.
 */
package api.client.internal.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.common.client.Api;
import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public interface ApiClient
{
  /**
   * May return null, so callers must handle the case where the given API has no result.
   */
  @Nullable
  ConnectionResult getResultFor(@NonNull Api<?> api);

  void connect();

  ConnectionResult getConnectionResult();

  /**
   * Blocking form of connect, bounded by a timeout measured in the given unit.
   */
  ConnectionResult blockingConnect(long timeout, TimeUnit unit);

  void disconnect();

  boolean isConnected2();

  boolean isConnecting();

  void signOut();

  void clearConnection();

  boolean canSatisfy(SimpleCallback callback);

  void dump(String prefix, @Nullable FileDescriptor fd, PrintWriter writer,
      @Nullable String[] args);

  <A extends Api.ClientBase, R extends Result, T extends ApiCallBase.ApiCallPendingResult<R, A>>
      T  enqueue(@NonNull T  call);

  <A extends Api.ClientBase, T extends ApiCallBase.ApiCallPendingResult<? extends Result, A>>
      T  execute(@NonNull T  call);
}
