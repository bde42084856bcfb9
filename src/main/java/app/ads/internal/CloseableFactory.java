/*
 * Abstract Closeable base whose static factory returns a new CloseableBuilder on each call.
 */
package app.ads.internal;

import java.io.Closeable;

public abstract class CloseableFactory implements Closeable {

  public static CloseableBuilder newBuilder() {
    return new CloseableBuilder();
  }
}
