/*
 * Assembles the dependency graph behind getAdLoader. The context, ad unit id and ad parameters
 * passed in are wrapped as instance providers, and the state, config and request sources come from
 * the ModuleFactory. The loader state, loader config, request handler and loader providers are
 * each wrapped in Providers.cached.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzyx;

public final class AdLoaderComponentImpl implements AdLoaderComponent {
  public final ModuleFactory component;
  private final Provider3<Context> contextProvider;
  private final Provider3<zzyx> adParametersProvider;
  private final Provider3<String> adUnitIdProvider;
  private final Provider3<LoaderState> loaderStateProvider;
  private final Provider3<LoaderConfig> loaderConfigProvider;
  private final Provider3<AdRequestHandler> requestHandlerProvider;
  private final Provider3<AdLoader> adLoaderProvider;

  public AdLoaderComponentImpl(ModuleFactory moduleFactory, Context context, String adUnitId, zzyx adParameters, ComponentBuilder builder) {
    component = moduleFactory;
    contextProvider = InstanceFactory.of(context);
    adParametersProvider = InstanceFactory.of(adParameters);
    adUnitIdProvider = InstanceFactory.of(adUnitId);
    Provider3 stateSource = ModuleFactory.getLoaderStateSourceProvider(moduleFactory);
    loaderStateProvider = Providers.cached(new LoaderStateProvider(stateSource));
    Provider3 configSource = ModuleFactory.getLoaderConfigSourceProvider(moduleFactory);
    loaderConfigProvider = Providers.cached(new LoaderConfigProvider(configSource));
    Provider3 requestDependency = ModuleFactory.getRequestDependencyProvider(moduleFactory);
    Provider3 requestSettings = ModuleFactory.getRequestSettingsProvider(moduleFactory);
    ConfigProvider2 executorProvider = ConfigProvider2.create();
    // The request handler provider takes the state and config providers, and the loader provider
    // takes the handler, so these assignments must keep their order; building one earlier would
    // pass a field that is still null.
    requestHandlerProvider = Providers.cached(new AdRequestHandlerProvider(contextProvider, requestDependency, requestSettings, loaderStateProvider, loaderConfigProvider, executorProvider));
    adLoaderProvider = Providers.cached(new AdLoaderProvider(contextProvider, adParametersProvider, adUnitIdProvider, requestHandlerProvider, loaderStateProvider, loaderConfigProvider));
  }

  @Override
  public final AdLoader getAdLoader() {
    return adLoaderProvider.get();
  }
}
