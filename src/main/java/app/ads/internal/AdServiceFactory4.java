package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.concurrent.Executor;

public final class AdServiceFactory4 implements Provider2 {
  private final Provider3<AdEventHub> eventHubProvider;
  private final Provider3<Executor> executorProvider;
  private final Provider3<NativeAdDelegateImpl> nativeAdMapperProvider;
  private final Provider3<NativeAdAssets> assetsProvider;
  private final Provider3<NativeAdViewBinder> viewBinderProvider;
  private final Provider3<AdConfigFlags> adConfigFlagsProvider;
  private final Provider3<ServiceConfig> serviceConfigProvider;
  private final Provider3<NativeAdWrapper> nativeAdWrapperProvider;
  private final Provider3<NativeAdDelegate> nativeAdDelegateProvider;
  private final Provider3<NativeAdWrapper2> nativeAdWrapper2Provider;
  private final Provider3<NativeAdTracker> trackerProvider;
  private final Provider3<OmidSessionAdapter> omidSessionAdapterProvider;
  private final Provider3<AdSignalCollector> signalCollectorProvider;
  private final Provider3<AuthProvider> authProvider;
  private final Provider3<zzbbq> runtimeInfoProvider;
  private final Provider3<Context> contextProvider;
  private final Provider3<ContentHolder2> contentHolderProvider;
  private final Provider3<ErrorForwarder> errorForwarderProvider;
  private final Provider3<SignalsRequestProvider> signalsRequestProvider;

  public AdServiceFactory4(
      Provider3<AdEventHub> eventHubProvider,
      Provider3<Executor> executorProvider,
      Provider3<NativeAdDelegateImpl> nativeAdMapperProvider,
      Provider3<NativeAdAssets> assetsProvider,
      Provider3<NativeAdViewBinder> viewBinderProvider,
      Provider3<AdConfigFlags> adConfigFlagsProvider,
      Provider3<ServiceConfig> serviceConfigProvider,
      Provider3<NativeAdWrapper> nativeAdWrapperProvider,
      Provider3<NativeAdDelegate> nativeAdDelegateProvider,
      Provider3<NativeAdWrapper2> nativeAdWrapper2Provider,
      Provider3<NativeAdTracker> trackerProvider,
      Provider3<OmidSessionAdapter> omidSessionAdapterProvider,
      Provider3<AdSignalCollector> signalCollectorProvider,
      Provider3<AuthProvider> authProvider,
      Provider3<zzbbq> runtimeInfoProvider,
      Provider3<Context> contextProvider,
      Provider3<ContentHolder2> contentHolderProvider,
      Provider3<ErrorForwarder> errorForwarderProvider,
      Provider3<SignalsRequestProvider> signalsRequestProvider) {
    this.eventHubProvider = eventHubProvider;
    this.executorProvider = executorProvider;
    this.nativeAdMapperProvider = nativeAdMapperProvider;
    this.assetsProvider = assetsProvider;
    this.viewBinderProvider = viewBinderProvider;
    this.adConfigFlagsProvider = adConfigFlagsProvider;
    this.serviceConfigProvider = serviceConfigProvider;
    this.nativeAdWrapperProvider = nativeAdWrapperProvider;
    this.nativeAdDelegateProvider = nativeAdDelegateProvider;
    this.nativeAdWrapper2Provider = nativeAdWrapper2Provider;
    this.trackerProvider = trackerProvider;
    this.omidSessionAdapterProvider = omidSessionAdapterProvider;
    this.signalCollectorProvider = signalCollectorProvider;
    this.authProvider = authProvider;
    this.runtimeInfoProvider = runtimeInfoProvider;
    this.contextProvider = contextProvider;
    this.contentHolderProvider = contentHolderProvider;
    this.errorForwarderProvider = errorForwarderProvider;
    this.signalsRequestProvider = signalsRequestProvider;
  }

  @Override
  public final Object get() {
    return new NativeAdService(
        eventHubProvider.get(),
        executorProvider.get(),
        ((NativeAdMapperFactory) nativeAdMapperProvider).provide(),
        assetsProvider.get(),
        viewBinderProvider.get(),
        adConfigFlagsProvider.get(),
        ((ServiceConfigFactory) serviceConfigProvider).provide(),
        Providers.lazy(nativeAdWrapperProvider),
        Providers.lazy(nativeAdDelegateProvider),
        Providers.lazy(nativeAdWrapper2Provider),
        Providers.lazy(trackerProvider),
        Providers.lazy(omidSessionAdapterProvider),
        signalCollectorProvider.get(),
        authProvider.get(),
        ((RuntimeInfoFactory) runtimeInfoProvider).provide(),
        ((ContextFactory) contextProvider).provide(),
        contentHolderProvider.get(),
        errorForwarderProvider.get(),
        signalsRequestProvider.get());
  }
}
