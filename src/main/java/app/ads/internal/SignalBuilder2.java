package app.ads.internal;

import app.sdk.platform.services.internal.ads.ActionModule;

/**
 * The native-ad component builder AdsComponent.newSignalBuilder hands out (ModuleFactory:
 * SignalComponentBuilder, which builds a ModuleHolder).
 */
public interface SignalBuilder2<C> extends RequestComponentBuilder2<C> {
    SignalBuilder2<C> withConfigHolder(ActionModule configHolder);

    SignalBuilder2<C> withDataSource(ListenerRegistry dataSource);

    SignalBuilder2<C> withViewGroupHolder(ViewGroupHolder viewGroupHolder);

    SignalBuilder2<C> withRequestConfig(RequestConfig requestConfig);
}
