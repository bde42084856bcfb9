/*
 * Builder that gathers request-scoped dependencies through chained setters and assembles them into
 * a ModuleHolder. build passes four required fields to Checks.checkFieldSet first, then adds fresh
 * helper instances on every call. The three optional fields go through as stored, possibly null.
 */
package app.ads.internal;

import app.sdk.platform.services.internal.ads.ActionModule;
import app.sdk.platform.services.internal.ads.ModuleHolder;

public final class SignalComponentBuilder implements SignalBuilder2<ModuleHolder> {
    /**
     * Set once in the constructor and shared by every ModuleHolder this builder makes.
     */
    public final ModuleFactory moduleFactory;
    private ListenerRegistry dataSource;
    private RequestConfig requestConfig;
    private ActionModule configHolder;
    private ViewGroupHolder viewGroupHolder;
    private FlagHolder adConfig;
    private AdRefPair adRequest;
    private NullableValue publisherInfo;


    @Override
    public final ModuleHolder build() {
        // Only these four fields are checked; adConfig, adRequest and publisherInfo may still be
        // unset when build runs.
        Checks.checkFieldSet(this.dataSource, ListenerRegistry.class);
        Checks.checkFieldSet(this.requestConfig, RequestConfig.class);
        Checks.checkFieldSet(this.configHolder, ActionModule.class);
        Checks.checkFieldSet(this.viewGroupHolder, ViewGroupHolder.class);
        // Each build creates new helper objects, so two builds share only moduleFactory and the
        // stored fields. Arguments are positional and must match the order of the ModuleHolder
        // constructor; the last one is always null.
        return new ModuleHolder(this.moduleFactory, this.viewGroupHolder, this.configHolder, new SchedulerFactory6(), new UnusedHolder(), new StubHolder(), new ListenerSetFactory4(), this.dataSource, this.requestConfig, new EmptyHolder15(), this.adRequest, this.adConfig, this.publisherInfo, null);
    }

    public SignalComponentBuilder(ModuleFactory moduleFactory, PlaceholderHolder placeholderHolder) {
        this.moduleFactory = moduleFactory;
    }

    @Override
    public final SignalBuilder2 withConfigHolder(ActionModule configHolder) {
        // Setters overwrite earlier values, so calling one twice keeps the last value.
        this.configHolder = configHolder;
        return this;
    }

    /**
     * Returns the narrower RequestComponentBuilder2 type, so a chain that continues from here can
     * only call methods that type declares; the same holds for withAdRequest and
     * withPublisherInfo.
     */
    @Override
    public final RequestComponentBuilder2 withAdConfig(FlagHolder adConfig) {
        this.adConfig = adConfig;
        return this;
    }

    @Override
    public final RequestComponentBuilder2 withAdRequest(AdRefPair adRequest) {
        this.adRequest = adRequest;
        return this;
    }

    @Override
    public final SignalBuilder2 withDataSource(ListenerRegistry dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    @Override
    public final SignalBuilder2 withViewGroupHolder(ViewGroupHolder viewGroupHolder) {
        this.viewGroupHolder = viewGroupHolder;
        return this;
    }

    @Override
    public final SignalBuilder2 withRequestConfig(RequestConfig requestConfig) {
        this.requestConfig = requestConfig;
        return this;
    }

    @Override
    public final RequestComponentBuilder2 withPublisherInfo(NullableValue publisherInfo) {
        this.publisherInfo = publisherInfo;
        return this;
    }
}
