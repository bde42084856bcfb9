/*
 * Abstract hooks for attaching a suppressed throwable, reporting one, and printing its stack trace
 * to a writer.
 */
package app.ads.internal;

import java.io.PrintWriter;

public abstract class ThrowableReporter2 {

  public abstract void addSuppressed(Throwable throwable, Throwable throwable1);

  public abstract void reportThrowable(Throwable throwable);

  public abstract void printStackTraceTo(
      Throwable throwable, PrintWriter prWriter);

}
