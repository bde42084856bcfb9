package app.ads.internal;

/**
 * Runnable that invokes {@link TaskTarget#execute()} on its target.
 */
public final class DelegatingRunnable implements Runnable {
  private final TaskTarget target;

  /**
   * The constructor is private, so create() is the only entry point. A null target fails only when
   * run.
   */
  private DelegatingRunnable(TaskTarget target) {
    this.target = target;
  }

  /** Creates a runnable bound to the given {@code target}. */
  public static Runnable create(TaskTarget target) {
    return new DelegatingRunnable(target);
  }

  @Override
  public void run() {
    target.execute();
  }
}
