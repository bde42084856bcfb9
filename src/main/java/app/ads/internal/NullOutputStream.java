/*
 * Bytes are dropped without any check on offset or length; only the two array overloads check that
 * the array is non-null.
 */
package app.ads.internal;

import java.io.OutputStream;
import java.util.Objects;

/**
 * An {@link java.io.OutputStream} that discards everything written to it.
 */
public final class NullOutputStream extends OutputStream {
  @Override
  public void write(int b) {}

  @Override
  public void write(byte[] b) {
    Objects.requireNonNull(b);
  }

  @Override
  public void write(byte[] b, int off, int len) {
    Objects.requireNonNull(b);
  }

  @Override
  public String toString() {
    return "ByteStreams.nullOutputStream()";
  }
}
