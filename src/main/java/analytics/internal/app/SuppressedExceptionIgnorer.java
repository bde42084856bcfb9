/*
 * Suppression strategy whose addSuppressed discards the suppressed throwable.
 */
package analytics.internal.app;

public final class SuppressedExceptionIgnorer extends SuppressionStrategy {
  @Override
  public final void addSuppressed(Throwable throwable, Throwable suppressed) {}
}
