/*
 * Runnable that calls onSuccess on a ConsentInfoSuccessListener when run. Instances are made only
 * through create, because the constructor is private, and create returns the plain Runnable type.
 */
package ads.core.infra.di;

import app.consent.ConsentInformation;

public final class ShowFormTask implements Runnable {
  private final ConsentInformation.ConsentInfoSuccessListener task;

  private ShowFormTask(final ConsentInformation.ConsentInfoSuccessListener task) {
    this.task = task;
  }

  @Override
  public final void run() {
    this.task.onSuccess();
  }

  public static Runnable create(final ConsentInformation.ConsentInfoSuccessListener task) {
    return new ShowFormTask(task);
  }
}
