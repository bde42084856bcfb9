package app.ads.internal;

import app.sdk.platform.services.internal.ads.AdapterListenersFactory;
import app.sdk.platform.services.internal.ads.ImpressionEventListenersFactory;
import app.sdk.platform.services.internal.ads.InstreamListenersFactory;
import app.sdk.platform.services.internal.ads.LeaveListenersFactory;
import app.sdk.platform.services.internal.ads.SessionStateListenersFactory;
import app.sdk.platform.services.internal.ads.ShowListenersFactory;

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

    // The load set (CloseCallback) takes AdComponent's seven-part group (4 singles + 3 sets), the shape of
    // ModuleHolder's close group: tracker (cached), registry, signal registry, pool, module, late and sync.

    static Provider3 defaultLoadListenerProvider(AdComponent component) {
        return AdComponent.getConfigVisibilityListenerProvider(component);
    }

    static Provider3 moduleLoadListenerProvider(AdComponent component) {
        return AdComponent.getEventLoggerVisibilityListenerProvider(component);
    }

    static Provider3 mediationLoadListenerProvider(AdComponent component) {
        return AdComponent.getPingVisibilityListenerProvider(component);
    }

    static Provider3 moduleLoadListenersProvider(AdComponent component) {
        return AdComponent.getPoolVisibilityListenersProvider(component);
    }

    static Provider3 mediationLoadListenersProvider(AdComponent component) {
        return AdComponent.getDataSourceSecondaryVisibilityListenersProvider(component);
    }

    static Provider3 adapterLoadListenerProvider(AdComponent component) {
        return AdComponent.getResponseLoaderVisibilityListenerProvider(component);
    }

    /** The parent's request timer, the AdapterResponseSource MediationAdResponse reads (as AdsComponent2's provideAdsSource). */
    static Provider3 responseMetadataProvider(AdComponent component) {
        return AdComponent.getRenderTrackerProvider(component);
    }

    /** The parent's click tracker (ComponentFactory3's third slot). */
    static Provider3 clickTrackerProvider(AdComponent component) {
        return AdComponent.getClickTrackerProvider(component);
    }

    /** The parent's EventBroadcaster (RootComponent hands it to both adapters as their sixth argument). */
    static Provider3 sessionConfigProvider(AdComponent component) {
        return AdComponent.getVideoEventEmitterProvider(component);
    }

    // The next four follow AdsComponent2, whose render graph takes the same slots from ModuleHolder:
    // SessionFactory2's first slot (the ad's app context), its sixth (the request runner's UrlBuilder)
    // and tenth (TouchEventTracker), and AdEventReporter2Factory's last (the request id).

    /** The root's app context (a ContextSupplier: SessionFactory2 and OverlayPresenterFactory cast this slot to one). */
    static Provider3 taskRunnerProvider(AdComponent component) {
        return ModuleFactory.contextHolderOf(component.parentComponent);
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

    /** The ad's AdAdapter (ViewTrackerProvider's ContextProvider slot, as AdComponent's request parameters). */
    static Provider3 viewOptionsProvider(AdComponent component) {
        return AdComponent.getRequestParametersProvider(component);
    }

    /** The ad's format: AdComponent builds rewarded ads, so the first-commit AdTypeProvider over its AdAdapter. */
    static Provider3 sessionOptionsProvider(AdComponent component) {
        return new AdTypeProvider(viewOptionsProvider(component));
    }

    // Root's two remaining parent groups (lead decision 3): the members of AdComponent's "Closed" and "AdClicked" groups
    // (the ad's AdIdentity, the request's AdEventHandler, the pool's AdEventLogger, the registry) implement the same listener
    // types, so they are paired by order (chosen): "Closed" = the listener callbacks (Pausable), "AdClicked" = the ad
    // listeners (AdOverlayListener). The AdClicked group's event-logger single is not paired: the request's AdEventHandler
    // is no AdOverlayListener.

    static Provider3 defaultListenerCallbackProvider(AdComponent component) {
        return AdComponent.getConfigClosedListenerProvider(component);
    }

    static Provider3 moduleListenerCallbackProvider(AdComponent component) {
        return AdComponent.getEventLoggerClosedListenerProvider(component);
    }

    static Provider3 moduleListenerCallbacksProvider(AdComponent component) {
        return AdComponent.getPoolClosedListenersProvider(component);
    }

    static Provider3 defaultAdListenerProvider(AdComponent component) {
        return AdComponent.getConfigAdClickedListenerProvider(component);
    }

    static Provider3 moduleAdListenersProvider(AdComponent component) {
        return AdComponent.getPoolAdClickedListenersProvider(component);
    }

    // The parent sets with no AdComponent field of their type (lead decision 5): the data source's set of that listener
    // type, by ModuleHolder's registry set factories.

    static Provider3 adManagersProvider(AdComponent component) {
        return new ImpressionEventListenersFactory(AdComponent.getDataSource(component));
    }

    static Provider3 videoCallbacksProvider(AdComponent component) {
        return new InstreamListenersFactory(AdComponent.getDataSource(component));
    }

    static Provider3 closeListenersProvider(AdComponent component) {
        return new ShowListenersFactory(AdComponent.getDataSource(component));
    }

    static Provider3 adapterListenersProvider(AdComponent component) {
        return new AdapterListenersFactory(AdComponent.getDataSource(component));
    }

    static Provider3 sessionStateListenersProvider(AdComponent component) {
        return new SessionStateListenersFactory(AdComponent.getDataSource(component));
    }

    /** The loader listener the parent adds: its debug-gesture handler (a WebEventHandler, an EventListener) on the default executor. */
    static Binding defaultLoaderListeners(AdComponent component) {
        return AdComponent.createDebugGestureListener(component);
    }
}
