package app.ads.internal;

import java.io.File;

/** An object that accepts or denies a file. */
public interface FileAcceptor {
  /**
   * Returns true to accept the file, false to deny it.
   */
  boolean accept(File file);
}
