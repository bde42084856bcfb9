package app.ads.internal;

import ads.client.api.loader.ServiceLocator;
import ads.compat.BackgroundTask;

/**
 * A {@link BackgroundTask} that configures the CSI reporter of an {@link AppStateManager}.
 */
public final class CsiReporterConfigurer extends BackgroundTask {

  public final AppStateManager container;

  /**
   * Creates a new instance.
   *
   * @param container the {@link AppStateManager} whose CSI reporter is configured
   */
  public CsiReporterConfigurer(AppStateManager container) {
    this.container = container;
  }

  @Override
  public void doInBackground() {
    CsiConfiguration config =
        new CsiConfiguration(
            AppStateManager.getContextOf(container),
            AppStateManager.getAdConfigOf(container).OooooOo);
    synchronized (AppStateManager.getStateLockOf(container)) {
      // The config is built outside the lock; only the dispatch to the reporter holds the
      // container's state lock.
      try {
        ServiceLocator.getHttpClient();
        CsiRequestValidator.dispatchConfig(
            AppStateManager.getCsiReporterOf(container), config);
      } catch (IllegalArgumentException e) {
        // A rejected configuration is only logged, so the background task still completes
        // normally.
        Logger3.error("Cannot config CSI reporter.", e);
      }
    }
  }
}
