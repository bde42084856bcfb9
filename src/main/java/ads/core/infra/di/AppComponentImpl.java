package ads.core.infra.di;

import android.app.Application;

/** Implementation of {@link AppComponent} that wires up its providers. */
public final class AppComponentImpl extends AppComponent {
  private Provider<appIdProvider> consentProvider;
  private Provider<HandlerProvider> repositoryProvider;
  private Provider<ConsentStorage> prefsProvider;
  private Provider<ConsentFormHolder> pagesProvider;
  private Provider<FormProvider> controllerProvider;
  private Provider<ConsentData> clockProvider;
  private Provider<ConsentFlowController> managerProvider;
  private Provider<ConsentRequestBuilder> entryProvider;
  private Provider<AsyncExecutor> dispatcherProvider;
  private Provider<Application> application;
  private Provider<AdIdFetcher> requestProvider;
  private Provider<ConsentFormLauncher> webViewProvider;

  @Override
  public final ConsentFlowController getConsentStore() {
    return managerProvider.get();
  }

  @Override
  public final HandlerProvider getConsentSettings() {
    return repositoryProvider.get();
  }

  /**
   * Assignment order matters: each factory keeps the provider objects it receives, so a field
   * passed before it is set would be stored as null.
   */
  private AppComponentImpl(Application applicationParam) {

    // Wraps the given Application so it can go wherever a Provider is expected.
    this.application = InstanceFactory.of(applicationParam);

    this.prefsProvider =
        MobileAdsService.memoize(
            new StorageFactory(AppComponentImpl.this.application));

    this.clockProvider =
        MobileAdsService.memoize(SharedInstances.getInstance());

    // Hands over this component while it is still being built; fields assigned below stay null
    // until the constructor returns.
    this.entryProvider = new ConsentHandlerProvider(this);

    this.repositoryProvider =
        MobileAdsService.memoize(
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
        MobileAdsService.memoize(
            new ExecutorFactory(
                ExecutorHolder.getExecutorFactory()));

    this.consentProvider =
        new ConsentLauncherFactory(
            AppComponentImpl.this.application,
            prefsProvider,
            ExecutorHolder.getExecutorFactory());

    this.pagesProvider =
        new getAdSourceHolder4(
            dispatcherProvider,
            consentProvider,
            prefsProvider);

    // Takes nine dependencies, and every field passed here must already be assigned above.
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

    this.managerProvider =
        MobileAdsService.memoize(
            new ComponentFactory(
                prefsProvider,
                controllerProvider,
                repositoryProvider));
  }

  /**
   * Static access to the private providers; only meaningful once construction has finished.
   */
  public static Provider getApplicationProvider(AppComponentImpl component) {
    return component.application;
  }

  public static Provider getConsentProvider(AppComponentImpl component) {
    return component.consentProvider;
  }

  public static Provider getDispatcherProvider(AppComponentImpl component) {
    return component.dispatcherProvider;
  }

  public static Provider getClockProvider(AppComponentImpl component) {
    return component.clockProvider;
  }

  public static Provider getPrefsProvider(AppComponentImpl component) {
    return component.prefsProvider;
  }

  // The second parameter is not used; it only gives callers outside this class a constructor.
  public AppComponentImpl(Application application, ConsentHandlerProvider ignored) {
    this(application);
  }
}
