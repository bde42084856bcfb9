/*
 * Hands out the first element of a task pair as a banner rendering listener, passing it through
 * Checks.checkNotNullProvided before returning it.
 */
package app.ads.internal;

public final class BannerListenerProvider implements Provider2 {
  private final TaskPair taskPair;

  @Override
  public Object get() {
    ShouldDelayBannerRenderingListener listener = this.taskPair.getFirst();
    Checks.checkNotNullProvided(listener);
    return listener;
  }

  public BannerListenerProvider(TaskPair bannerLoggerOwner) {
    this.taskPair = bannerLoggerOwner;
  }

  /**
   * Does the same lookup and check as get, but returns the concrete listener type, so callers need
   * no cast.
   */
  public final ShouldDelayBannerRenderingListener getListener() {
    ShouldDelayBannerRenderingListener listener = this.taskPair.getFirst();
    Checks.checkNotNullProvided(listener);
    return listener;
  }
}
