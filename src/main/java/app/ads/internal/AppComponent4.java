package app.ads.internal;

/**
 * The root component as its subcomponent builders take it (ComponentBuilder3/6, ComponentBuilderImpl,
 * RequestBuilder3): ModuleFactory, which hands itself to each of them. The accessors give ModuleFactory's
 * providers under the names the subcomponents use, each paired by the one root provider of the type its
 * consumer's slot takes.
 */
public abstract class AppComponent4 extends AdsComponent {

    private static ModuleFactory root(AppComponent4 component) {
        return (ModuleFactory) component;
    }

    /** Provider3&lt;Executor&gt;. */
    public static Provider3 getRequestProvider(AppComponent4 component) {
        return ModuleFactory.executorServiceOf(root(component));
    }

    /** Provider3&lt;Executor&gt;. */
    public static Provider3 loaderInputProvider(AppComponent4 component) {
        return ModuleFactory.executorServiceOf(root(component));
    }

    /** Provider3&lt;AdsComponent&gt;: the root itself. */
    public static Provider3 loaderConfigProvider(AppComponent4 component) {
        return ModuleFactory.cacheProviderOf(root(component));
    }

    /** Provider3&lt;ResultCallback3&gt;. */
    public static Provider3 getOrderProvider(AppComponent4 component) {
        return ModuleFactory.adRequestProviderOf(root(component));
    }

    /** Provider3&lt;ResultCallback3&gt;. */
    public static Provider3 relaySourceProvider(AppComponent4 component) {
        return ModuleFactory.adRequestProviderOf(root(component));
    }

    /** Provider3&lt;AuthProvider&gt;. */
    public static Provider3 getClockProvider2(AppComponent4 component) {
        return ModuleFactory.clockProvider2Of(root(component));
    }

    /** Provider3&lt;EventQueue&gt;: the built one, as AdsComponent2's provideSessionHolder. */
    public static Provider3 getConfigProvider(AppComponent4 component) {
        return ModuleFactory.databaseWriterProviderOf(root(component));
    }

    /** Provider3&lt;RequestBuilder2&gt;. */
    public static Provider3 getLogProvider(AppComponent4 component) {
        return ModuleFactory.appIdHolderOf(root(component));
    }

    /** Provider3&lt;ScheduledExecutorService&gt;. */
    public static Provider3 getPrefsProvider(AppComponent4 component) {
        return ModuleFactory.scheduledExecutorProviderOf(root(component));
    }

    /** Provider3&lt;PatternMatcher&gt;. */
    public static Provider3 getSessionProvider2(AppComponent4 component) {
        return ModuleFactory.patternMatcherProviderOf(root(component));
    }

    /** Provider3&lt;StringTaskDispatcher&gt;. */
    public static Provider3 getStoreProvider(AppComponent4 component) {
        return ModuleFactory.networkRegistryOf(root(component));
    }

    /** Provider3&lt;RenderingContext&gt;. */
    public static Provider3 getCacheProvider2(AppComponent4 component) {
        return ModuleFactory.renderingContextProviderOf(root(component));
    }
}
