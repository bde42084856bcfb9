/*
 * Builds a new NativeAdImpl each time get() is called, from nineteen providers held in final
 * fields. The constructor only stores the providers and calls none of them, so nothing is resolved
 * before get(). In get(), fourteen providers are resolved at once with get(), while
 * nativeAdWrapperProvider, nativeAdDelegateProvider, nativeAdWrapper2Provider, trackerProvider and
 * omidSessionAdapterProvider are passed through Providers.lazy, so this method does not call those
 * five itself. Apart from the providers no state is kept between calls, and every call yields a
 * separate NativeAdImpl.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.concurrent.Executor;

public final class AdServiceFactory4 implements Provider2 {
  private final Provider3<AdRequestComponents> eventHubProvider;
  private final Provider3<Executor> executorProvider;
  private final Provider3<NativeAdDelegateImpl> nativeAdMapperProvider;
  private final Provider3<AdActionsHandler> assetsProvider;
  private final Provider3<AdComponents> viewBinderProvider;
  /**
   * The wildcard lets a provider of any AdConfigFlags subtype be injected; get() passes its value
   * on as an AdConfigFlags.
   */
  private final Provider3<? extends AdConfigFlags> adConfigFlagsProvider;
  private final Provider3<ServiceConfig> serviceConfigProvider;
  private final Provider3<NativeAdWrapper> nativeAdWrapperProvider;
  private final Provider3<NativeAdDelegate> nativeAdDelegateProvider;
  private final Provider3<NativeAdWrapper2> nativeAdWrapper2Provider;
  private final Provider3<IRemoteAdService> trackerProvider;
  private final Provider3<OmidSessionAdapter> omidSessionAdapterProvider;
  private final Provider3<ConsentToggle> signalCollectorProvider;
  private final Provider3<AuthProvider> authProvider;
  private final Provider3<zzbbq> runtimeInfoProvider;
  private final Provider3<Context> contextProvider;
  private final Provider3<ContentHolder2> contentHolderProvider;
  private final Provider3<ErrorForwarder> errorForwarderProvider;
  private final Provider3<SignalsRequestProvider> signalsRequestProvider;

  /**
   * Arguments are stored unchanged and no provider is invoked here, so building the factory
   * resolves no dependency.
   */
  public AdServiceFactory4(
      Provider3<AdRequestComponents> eventHubProvider,
      Provider3<Executor> executorProvider,
      Provider3<NativeAdDelegateImpl> nativeAdMapperProvider,
      Provider3<AdActionsHandler> assetsProvider,
      Provider3<AdComponents> viewBinderProvider,
      Provider3<? extends AdConfigFlags> adConfigFlagsProvider,
      Provider3<ServiceConfig> serviceConfigProvider,
      Provider3<NativeAdWrapper> nativeAdWrapperProvider,
      Provider3<NativeAdDelegate> nativeAdDelegateProvider,
      Provider3<NativeAdWrapper2> nativeAdWrapper2Provider,
      Provider3<IRemoteAdService> trackerProvider,
      Provider3<OmidSessionAdapter> omidSessionAdapterProvider,
      Provider3<ConsentToggle> signalCollectorProvider,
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
    // Each eager get() below runs again on every call, so a provider that creates new objects
    // gives fresh ones to each NativeAdImpl, while the five lazy slots receive wrappers instead of
    // values.
    return new NativeAdImpl(
        eventHubProvider.get(),
        executorProvider.get(),
        nativeAdMapperProvider.get(),
        assetsProvider.get(),
        viewBinderProvider.get(),
        adConfigFlagsProvider.get(),
        serviceConfigProvider.get(),
        Providers.lazy(nativeAdWrapperProvider),
        Providers.lazy((Provider3) nativeAdDelegateProvider),
        Providers.lazy(nativeAdWrapper2Provider),
        Providers.lazy(trackerProvider),
        Providers.lazy(omidSessionAdapterProvider),
        signalCollectorProvider.get(),
        authProvider.get(),
        runtimeInfoProvider.get(),
        contextProvider.get(),
        contentHolderProvider.get(),
        errorForwarderProvider.get(),
        signalsRequestProvider.get());
  }
}
