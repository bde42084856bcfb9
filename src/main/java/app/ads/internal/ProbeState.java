/*
 * A plain state holder with a long run of public mutable int fields and a fixed array of twelve
 * DataCallback objects. Every int starts at zero, and nothing in this class ever writes to one, so
 * their values come only from code that holds a reference. Each callback is built with this
 * instance and null. The callbacks can therefore read and change these fields through the shared
 * object.
 */
package app.ads.internal;

public final class ProbeState {
    /**
     * None of these fields is final or private, so any holder can set them at any time, and none
     * of them is synchronized. A field that has not been assigned reads as 0.
     */
    public int executorSource;
    public int contextSource;
    public int clientInfoSource;
    public int contextProvider;
    public int sessionProvider;
    public int appIdSource;
    public int getAdSourceSource;
    public int getAdSourceHolder;
    public int adIdentifierSource;
    public int bundleSettingsProvider;
    public int appContextProvider;
    public int appNameProvider;
    public int adRequestProvider;
    public int sessionRequestProvider;
    public int getAdSourceHolder3;
    public int clientSettingsProvider;
    public int getAdSourceProvider2;
    public int getAdSourceSet3;
    public int getAdSourceSource3;
    public int initWorkProvider;
    public int impressionProvider;
    public int getAdSourceHolder4;
    public int getAdSourceHolder5;
    public int getAdSourceHolder6;
    public int featureProvider;
    /**
     * Despite names that look like methods, getContext and getApplicationInfo are int fields and
     * hold numbers, not calls.
     */
    public int getContext;
    public int getApplicationInfo;
    public int getAdSourceStore4;
    public int getNativeAssetNames;
    public int consentProvider;
    public int consentHolder;
    public int getAdSourceHolder8;
    public int measurementProvider;
    public int consentSetProvider;
    public int consentSetProvider2;
    public int consentHolder2;
    public int contextHolder;
    public int adViewProvider;
    public int cacheProvider;
    public int contentProvider;
    public int clockProvider;
    public int deviceProvider;
    public int getAdSourceHolder9;
    public int appIdHolder;
    public int networkRegistry;
    public int locationProvider;
    public int getAdSourceHolder10;
    public int getAdSourceHolder11;
    public int getAdSourceSource4;
    public int optionsProvider;
    public int flagsProvider;
    public int scheduleProvider;
    public int loaderProvider;
    public int packageInfoProvider;
    public int dataProvider;
    public int packageNameHolder;
    public int signalProvider;
    public int jsonProvider;
    public int bytesProvider;
    public int listProvider;
    public int paramsProvider;
    public int adSourceProvider;
    public int thirdPartyRendererProvider;
    public int permissionHolder;
    public int dialogHolder;
    public int bundleSourceLoader;
    public int dialogSource;
    public int dialogProvider;
    public int errorProvider;
    public int errorLoader;
    public int errorHolder;
    public int reporterLoader;
    public int gestureProvider;
    public int offsetProvider;
    public int permissionProvider;
    public int adRendererRegistry;
    public int keyProvider;
    public int permissionNameProvider;
    public int indexProvider;
    public int queueProvider;
    public int rendererDataProvider;
    public int pageProvider;
    public int rendererDataSource;
    public int rendererDataSet;
    public int module;
    public int rendererSettingsProvider;
    public int rendererSettingsHolder;
    public int rendererFactoryHolder;
    public int rendererTimerProvider;
    public int rendererMapHolder;
    public int rendererFactoryProvider;
    public int permissionSetProvider;
    public int rendererHolder;
    public int recursiveRendererProvider;
    public int recursiveRendererMap;
    public int recursiveRendererSource;
    public int recursiveRendererHolder;
    public int firstRendererProvider;
    public int firstRendererHolder;
    public int firstRendererSource;
    public int firstRendererSet;
    public int firstRendererStore;
    public int contextBundleStore;
    public int contextBundleProvider;
    public int bundleStore;
    public int bundleHolder;
    public int rtbRendererLoader;
    public int bundleStore2;
    public int firstPartyRendererProvider;
    public int firstPartyRendererMap;
    public int mediationProvider;
    public int mediationHolder;
    public int mediationSource;
    public int interstitialHolder;
    public int adHolderSet;
    public int bundleSourceProvider;
    public int adHolder;
    public int adDataProvider;
    public int adStoreProvider;
    public int contextBundleHolder;
    public int adDataHolder;
    public int adDataLoader;
    public int adDataStore;
    public int rtbRendererHolder;
    public int adStoreHolder;
    public int adStoreSource;
    public int rendererMapRegistry;
    public int adStoreSource2;
    public int adLoaderProvider;
    public int adLoaderHolder;
    public int adLoaderSource;
    public int adLoaderSet;
    public int adLoaderStore;
    public int adLoaderSet2;
    public int adLoaderHolder3;
    public int adLoaderHolder2;
    public int adLoaderSet3;
    public int adLoaderSource3;
    public int adLoaderHolder4;
    public int adLoaderStore2;
    public int adLoaderSet4;
    public int adLoaderSource4;
    public int adLoaderProvider2;
    public int adLoaderStore3;
    public int adLoaderSet6;
    public int adLoaderHolder5;
    public int adLoaderSet5;
    public int adLoaderHolder6;
    public int adLoaderHolder7;
    public int adLoaderSource6;
    public int adLoaderSource5;
    public int adLoaderHolder8;
    public int adLoaderSource7;
    public int adLoaderSet7;
    public int adLoaderSet8;
    public int adLoaderHolder9;
    public int adSourceSet3;
    public int adSourceSet2;
    public int adSourceHolder;
    public int adSourceHolder2;
    public int adSourceSource;
    public int adSourceProvider2;
    public int component;
    public int componentHolder;
    public int componentSource;
    public int componentStore;
    public int appIdProvider;
    public int bannerLoader;
    public int interstitialLoader;
    public int openAdLoader;
    public int setProvider8;
    public int adSourceStore;
    public int eventSourceProvider;
    public int handlerProvider;
    public int adSourceSet;
    public int adStateProvider;
    public int metricsProvider;
    public int adStateLoader;
    public int bannerHolder;
    public int contentLoader;
    public int consentLoader;
    public int bundleProvider;
    public int bundleLoader;
    public int bundleHolder2;
    public int queryProvider;
    public int responseProvider;
    public int cookieProvider;
    public int adLoaderSource2;

    /**
     * Field initializers run before the constructor body, and the ints already default to 0.
     * Passing this here hands each callback a reference to the object while it is still being
     * built. Indices 0 to 11 follow the listed order, from FirstDataCallback to
     * TwelfthDataCallback. The array reference is final, but its slots can still be reassigned.
     */
    public final DataCallback[] dataCallbacks = {
            new FirstDataCallback(this, null),
            new SecondDataCallback(this, null),
            new ThirdDataCallback(this, null),
            new FourthDataCallback(this, null),
            new FifthDataCallback(this, null),
            new SixthDataCallback(this, null),
            new SeventhDataCallback(this, null),
            new EighthDataCallback(this, null),
            new NinthDataCallback(this, null),
            new TenthDataCallback(this, null),
            new EleventhDataCallback(this, null),
            new TwelfthDataCallback(this, null)
    };
}
