/*
 * Each get() call builds a new ActivityContextWrapper from the application provider's current
 * value; nothing is cached.
 */
package ads.core.infra.di;

import android.app.Application;

/** Factory implementation for the ActivityContextWrapper */
public final class ApplicationStoreFactory implements Factory {
  private final Provider2<Application> applicationProvider;

  public ApplicationStoreFactory(Provider2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    return new ActivityContextWrapper(applicationProvider.get());
  }
}
