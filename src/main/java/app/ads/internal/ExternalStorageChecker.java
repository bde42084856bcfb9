/*
 * Callable that returns true when external storage reports the mounted state, with the result
 * boxed as an Object.
 */
package app.ads.internal;

import android.os.Environment;

import java.util.concurrent.Callable;

public final class ExternalStorageChecker implements Callable {
  @Override
  public final Object call() throws Exception {
    return "mounted".equals(Environment.getExternalStorageState());
  }
}
