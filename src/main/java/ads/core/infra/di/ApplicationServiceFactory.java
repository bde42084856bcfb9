/*
 * Builds a new ConsentFormLauncher on each get call from the current values of three providers:
 * the application, the ad id fetcher and the consent storage. The providers are only queried when
 * get runs, never in the constructor.
 */
package ads.core.infra.di;

import android.app.Application;

/**
 * {@link ConsentFormLauncher}를 생성하는 {@code Factory} 구현
 */
public final class ApplicationServiceFactory implements Factory {
  private final Provider2<Application> applicationProvider;
  private final Provider2<AdIdFetcher> serviceProvider;
  private final Provider2<ConsentStorage> configProvider;

  public ApplicationServiceFactory(
      Provider2<Application> application,
      Provider2<AdIdFetcher> service,
      Provider2<ConsentStorage> config) {
    applicationProvider = application;
    serviceProvider = service;
    configProvider = config;
  }

  @Override
  public final Object get() {
    return new ConsentFormLauncher(
        applicationProvider.get(), serviceProvider.get(), configProvider.get());
  }
}
