package ads.core.infra.di;

/**
 * Helper that knows how to attach one error to another as “suppressed.”
 *
 * @see Throwable
 */
public abstract class SuppressedExceptionHandler {
  private static final Throwable[] emptyThrowables = new Throwable[0];

  /**
   * Subclasses decide how suppressed is recorded on t.
   */
  public abstract void addSuppressed(final Throwable t, final Throwable suppressed);
}
