/*
 * Wires a graph of Provider2 objects in the constructor and exposes two of their products through
 * the AppComponent accessors. Each provider is built from providers already assigned, so the order
 * of assignments is the dependency order: a line moved above one of its inputs passes null into a
 * factory. Some factories are wrapped by MobileAdsService.provider and others are stored as they
 * are. Both accessors call get() on their provider each time they are called. The static getters
 * let code outside the class read private providers.
 */
package ads.core.infra.di;

import android.app.Application;

/** Implementation of {@link AppComponent} that wires up its providers. */
public final class AppComponentImpl extends AppComponent {
  private Provider2<appIdProvider> consentProvider;
  private Provider2<HandlerProvider> repositoryProvider;
  private Provider2<ConsentStorage> prefsProvider;
  private Provider2<ConsentFormHolder> pagesProvider;
  private Provider2<FormProvider> controllerProvider;
  private Provider2<ConsentData> clockProvider;
  private Provider2<ConsentFlowController> managerProvider;
  private Provider2<ConsentRequestBuilder> entryProvider;
  private Provider2<AsyncExecutor> dispatcherProvider;
  private Provider2<Application> application;
  private Provider2<AdIdFetcher> requestProvider;
  private Provider2<ConsentFormLauncher> webViewProvider;

  @Override
  public final ConsentFlowController getConsentStore() {
    return managerProvider.get();
  }

  @Override
  public final HandlerProvider getConsentSettings() {
    return repositoryProvider.get();
  }

  private AppComponentImpl(Application applicationParam) {

    // Wraps the given Application so it can go wherever a Provider2 is expected.
    this.application = InstanceFactory.of(applicationParam);

    this.prefsProvider =
        MobileAdsService.provider(
            new StorageFactory(AppComponentImpl.this.application));

    this.clockProvider =
        MobileAdsService.provider(SharedInstances.getInstance());

    // Receives this while only application, prefsProvider and clockProvider are assigned. The
    // fields set below are still null at this point, so anything read from them during
    // construction sees null.
    this.entryProvider = new ConsentHandlerProvider(this);

    // Must come after entryProvider, because it takes entryProvider's current value.
    this.repositoryProvider =
        MobileAdsService.provider(
            new CoreStoreFactory(entryProvider));

    this.requestProvider =
        new ApplicationFactory(
            AppComponentImpl.this.application);
    this.webViewProvider =
        new ApplicationServiceFactory(
            AppComponentImpl.this.application,
            requestProvider,
            prefsProvider);
    this.dispatcherProvider =
        MobileAdsService.provider(
            new ExecutorFactory(
                ExecutorHolder.getExecutorFactory()));

    // Takes ExecutorHolder's factory directly, not the wrapped dispatcherProvider that
    // pagesProvider uses.
    this.consentProvider =
        new ConsentLauncherFactory(
            AppComponentImpl.this.application,
            prefsProvider,
            ExecutorHolder.getExecutorFactory());

    this.pagesProvider =
        new ConsentStoreProvider(
            dispatcherProvider,
            consentProvider,
            prefsProvider);

    // Takes nine inputs, so every provider it names, including webViewProvider, pagesProvider and
    // dispatcherProvider, must already be assigned above.
    this.controllerProvider =
        new ConsentManagerFactory2(
            AppComponentImpl.this.application,
            clockProvider,
            HandlerHolder.getHandlerFactory(),
            ExecutorHolder.getExecutorFactory(),
            prefsProvider,
            repositoryProvider,
            webViewProvider,
            pagesProvider,
            dispatcherProvider);

    // Assigned last because it depends on controllerProvider, which in turn needs most of the
    // graph. getConsentStore reads it.
    this.managerProvider =
        MobileAdsService.provider(
            new ComponentFactory(
                prefsProvider,
                controllerProvider,
                repositoryProvider));
  }

  /**
   * These accessors return the raw field, so they give null for any field the constructor has not
   * yet reached.
   */
  public static Provider2 getApplicationProvider(AppComponentImpl component) {
    return component.application;
  }

  public static Provider2 getConsentProvider(AppComponentImpl component) {
    return component.consentProvider;
  }

  public static Provider2 getDispatcherProvider(AppComponentImpl component) {
    return component.dispatcherProvider;
  }

  public static Provider2 getClockProvider(AppComponentImpl component) {
    return component.clockProvider;
  }

  public static Provider2 getPrefsProvider(AppComponentImpl component) {
    return component.prefsProvider;
  }

  // The second parameter is not used; it only gives callers outside this class a constructor.
  public AppComponentImpl(Application application, ConsentHandlerProvider ignored) {
    this(application);
  }
}
