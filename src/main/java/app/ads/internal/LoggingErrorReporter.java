/*
 * Reports throwables by printing their stack traces, to standard error or to a given PrintWriter,
 * and ignores requests to record suppressed exceptions.
 */
package app.ads.internal;

import java.io.PrintWriter;

public final class LoggingErrorReporter extends ThrowableReporter2 {
   @Override
   public final void reportThrowable(Throwable throwable) {
      throwable.printStackTrace();
   }

   @Override
   public final void addSuppressed(Throwable throwable, Throwable suppressed) {
   }

   @Override
   public final void printStackTraceTo(Throwable throwable, PrintWriter writer) {
      throwable.printStackTrace(writer);
   }
}
