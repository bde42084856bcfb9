package ads.core.infra.di;

import OooO0oO.OooO0oO.OooO0O0.OooO0oO.o0O00OOO;

/**
 * Calls the success listener's onSuccess when run. Each create call returns a new instance.
 */
public final class ShowFormTask implements Runnable {
  private final app.consent.ConsentInfoSuccessListener task;

  private ShowFormTask(final app.consent.ConsentInfoSuccessListener task) {
    this.task = task;
  }

  @Override
  public final void run() {
    this.task.onSuccess();
  }

  public static Runnable create(final app.consent.ConsentInfoSuccessListener task) {
    return new ShowFormTask(task);
  }
}
