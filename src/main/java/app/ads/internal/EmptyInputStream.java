/*
 * A stream that reports end of stream on every read, and its constructor ignores the service.
 */
package app.ads.internal;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
  public EmptyInputStream(AdRequestService service) {
  }

  @Override
  public int read() {
    return -1;
  }
}
