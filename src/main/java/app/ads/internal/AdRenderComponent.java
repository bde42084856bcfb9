package app.ads.internal;

import app.sdk.platform.services.internal.ads.LeaveListenersFactory;

/**
 * The parent bindings a {@link RootComponent} reads from its {@link AdComponent}, under the names
 * RootComponent calls them by; each hands on to the AdComponent getter of the same listener group.
 */
final class AdRenderComponent {

    private AdRenderComponent() {
    }

    static Provider3 defaultClickListenerProvider(AdComponent component) {
        return AdComponent.getConfigClickListenerProvider(component);
    }

    static Provider3 moduleClickListenerProvider(AdComponent component) {
        return AdComponent.getClickRecorderListenerProvider(component);
    }

    static Provider3 moduleClickListenersProvider(AdComponent component) {
        return AdComponent.getPoolClickListenersProvider(component);
    }

    static Provider3 moduleLifecycleListenersProvider(AdComponent component) {
        return AdComponent.getPoolImpressionListenersProvider(component);
    }

    static Provider3 defaultLoadListenerProvider(AdComponent component) {
        return AdComponent.getConfigClosedListenerProvider(component);
    }

    static Provider3 moduleLoadListenerProvider(AdComponent component) {
        return AdComponent.getEventLoggerClosedListenerProvider(component);
    }

    static Provider3 moduleLoadListenersProvider(AdComponent component) {
        return AdComponent.getPoolClosedListenersProvider(component);
    }

    /** The parent's EventBroadcaster (RootComponent hands it to both adapters as their sixth argument). */
    static Provider3 sessionConfigProvider(AdComponent component) {
        return AdComponent.getVideoEventEmitterProvider(component);
    }

    // The next four follow AdsComponent2, whose render graph takes the same slots from ModuleHolder:
    // SessionFactory2's first slot (the ad's app context), its sixth (the request runner's UrlBuilder)
    // and tenth (TouchEventTracker), and AdEventReporter2Factory's last (the request id).

    static Provider3 taskRunnerProvider(AdComponent component) {
        return AdComponent.getAdContextProvider(component);
    }

    static Provider3 adFormatProvider(AdComponent component) {
        return AdComponent.getRenderReporterProvider(component);
    }

    static Provider3 adSizeProvider(AdComponent component) {
        return AdComponent.getAdViewHostProvider(component);
    }

    static Provider3 signalConfigProvider(AdComponent component) {
        return AdComponent.getRequestIdProvider(component);
    }

    /** The data source's status callbacks: AdsComponent2's status set takes ModuleHolder's LeaveListenersFactory over the same registry. */
    static Provider3 clickCallbacksProvider(AdComponent component) {
        return new LeaveListenersFactory(AdComponent.getDataSource(component));
    }
}
