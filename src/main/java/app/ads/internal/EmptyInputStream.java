package app.ads.internal;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
  public EmptyInputStream(SignalCacheService service) {
  }

  @Override
  public int read() {
    return -1;
  }
}
