/*
 * Opens an HttpURLConnection from a connection supplier and disconnects it on close, and reports
 * timeout values and a flush to TraceHooks around the connection's life.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Objects;

public final class HttpConnector extends CloseableFactory {
  @Nullable
  private HttpURLConnection connection;
  private Supplier2<Integer> connectTimeout = MinusOneSupplier.INSTANCE;
  private Supplier2<Integer> readTimeout = MinusOneSupplier2.INSTANCE;
  @Nullable
  private ConnectionSupplier request = null;

  public final HttpURLConnection openConnection(ConnectionSupplier request, int flags, int token) throws IOException {
    // Each open replaces the -1 default suppliers before they are read for the trace event, so the
    // connect value reported is 265.
    this.connectTimeout = new FixedSupplier(265);
    this.readTimeout = new DefaultTimeoutSupplier(-1);
    this.request = request;

    TraceHooks.trackEvent(connectTimeout.get().intValue(), readTimeout.get().intValue());
    ConnectionSupplier current = this.request;
    Objects.requireNonNull(current);
    // The cast requires the supplier to yield an HttpURLConnection, and keeping it in the field
    // lets close disconnect it.
    this.connection = (HttpURLConnection) current.get();

    return connection;
  }

  @Override
  public void close() {
    // The local copy keeps the null check and the disconnect on the same reference.
    final HttpURLConnection connection = this.connection;

    // The flush runs even when no connection was ever opened.
    TraceHooks.flush();

    if (connection != null) {
      connection.disconnect();
    }
  }
}
