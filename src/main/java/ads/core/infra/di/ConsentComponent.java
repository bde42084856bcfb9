/*
 * Wires up the providers that produce a ConsentManager from providers taken off an
 * AppComponentImpl and a fixed FormErrorInfo, and hands that manager out through get(). The
 * manager provider starts as an empty placeholder and is passed into the factories that need it.
 * It receives its real source only at the end of the constructor, which closes the dependency
 * cycle between the manager and the factory that consumes it.
 */
package ads.core.infra.di;

import com.google.android.gms.internal.consent_sdk.zzbe;

public final class ConsentComponent implements ValueProvider {
  private Provider2<FormErrorInfo> formErrorInfoProvider;

  private Provider2<ConsentManager> consentManagerProvider;

  private Provider2 consentManagerFactoryProvider;

  private Provider2<zzbe> consentLauncherProvider;

  private Provider2<ActivityContextWrapper> activityContextProvider;

  private final AppComponentImpl appComponent;

  private ConsentComponent(
      final AppComponentImpl appComponent, final FormErrorInfo errorInfo) {
    this.appComponent = appComponent;
    final Provider2 clockProvider = AppComponentImpl.getApplicationProvider(appComponent);
    this.activityContextProvider =
        MobileAdsService.provider(
            new ApplicationStoreFactory(clockProvider));

    this.formErrorInfoProvider = InstanceFactory.of(errorInfo);
    // The placeholder lets ConsentManagerFactory below hold a reference to the manager before the
    // manager's own provider exists, since that provider depends on consentLauncherProvider and
    // therefore on the factory.
    this.consentManagerProvider = new DelegateFactory();
    final Provider2 clockProvider2 = AppComponentImpl.getApplicationProvider(appComponent);
    final HandlerFactory handlerCallbackFactory = HandlerHolder.getHandlerFactory();
    final ExecutorFactory2 handlerFactory = ExecutorHolder.getExecutorFactory();
    final Provider2 executorFactory2 = AppComponentImpl.getDispatcherProvider(appComponent);
    final Provider2 mainHandlerProvider = AppComponentImpl.getConsentProvider(appComponent);
    final Provider2 consentStorageProvider = this.consentManagerProvider;
    this.consentManagerFactoryProvider =
        new ConsentManagerFactory(clockProvider2, this.activityContextProvider, handlerCallbackFactory, handlerFactory, executorFactory2, mainHandlerProvider, consentStorageProvider);

    final HandlerFactory consentManagerFactory = HandlerHolder.getHandlerFactory();
    this.consentLauncherProvider =
        new ConsentLoaderProvider(
            this.activityContextProvider, consentManagerFactory, this.consentManagerFactoryProvider);

    final Provider2 entryProvider = AppComponentImpl.getApplicationProvider(appComponent);
    final Provider2 finishHandler = AppComponentImpl.getClockProvider(appComponent);
    final Provider2 startHandler = AppComponentImpl.getPrefsProvider(appComponent);
    final Provider2 provider3 = this.activityContextProvider;
    final Provider2 provider2 = this.formErrorInfoProvider;
    final Provider2 executable = this.consentLauncherProvider;
    // This must run last, because it fills the placeholder with a provider built from the other
    // providers above. Calls through the placeholder reach a ConsentManager source only after this
    // line has run.
    DelegateFactory.setDelegate(
        this.consentManagerProvider,
        MobileAdsService.provider(
            new ConsentManagerProvider(entryProvider, finishHandler, provider3, startHandler, provider2, executable)));
  }

  @Override
  public final ConsentManager get() {
    // This reads through the placeholder, so it relies on the constructor having already set its
    // delegate.
    return this.consentManagerProvider.get();
  }

  public ConsentComponent(AppComponentImpl appComponent, FormErrorInfo errorInfo, EmptyModule marker) {
    this(appComponent, errorInfo);
  }
}
