/*
 * Attaches suppressed exceptions directly through Throwable.addSuppressed and keeps no state of
 * its own.
 */
package ads.core.infra.di;

public final class PlatformSuppressor extends SuppressedExceptionHandler {
  @Override
  public void addSuppressed(Throwable exception, Throwable suppressed) {
    exception.addSuppressed(suppressed);
  }
}
