/*
 * Builder that collects request dependencies through chained setters and builds an AdComponent,
 * returned as a SignalGenerator. It takes an OptionalHolder as its third required input.
 */
package app.ads.internal;

public final class SignalComponentWithQueryBuilder implements AdRequestBuilder {
    public final ModuleFactory moduleFactory;
    private ListenerRegistry dataSource;
    private RequestConfig requestConfig;
    private OptionalHolder optionalHolder;
    private FlagHolder adConfig;
    private AdRefPair adRequest;
    private NullableValue publisherInfo;

    @Override
    public final SignalGenerator build() {
        // dataSource, requestConfig and optionalHolder go through Checks.checkFieldSet; adConfig,
        // adRequest and publisherInfo are passed as stored, so any of them may be null.
        Checks.checkFieldSet(this.dataSource, ListenerRegistry.class);
        Checks.checkFieldSet(this.requestConfig, RequestConfig.class);
        Checks.checkFieldSet(this.optionalHolder, OptionalHolder.class);
        // New helper instances are made on each build, and the final constructor argument is
        // always null.
        return new AdComponent(this.moduleFactory, new SchedulerFactory6(), new UnusedHolder(), new StubHolder(), new ListenerSetFactory4(), this.dataSource, this.requestConfig, new EmptyHolder15(), this.optionalHolder, this.adRequest, this.adConfig, this.publisherInfo, null);
    }

    public SignalComponentWithQueryBuilder(ModuleFactory moduleFactory, PlaceholderHolder placeholderHolder) {
        this.moduleFactory = moduleFactory;
    }

    @Override
    public final AdRequestBuilder withRequestConfig(RequestConfig requestConfig) {
        this.requestConfig = requestConfig;
        return this;
    }

    /**
     * Returns RequestComponentBuilder2, so chaining past this call is limited to that type's
     * methods; withAdRequest and withPublisherInfo behave the same way.
     */
    @Override
    public final RequestComponentBuilder2 withAdConfig(FlagHolder adConfig) {
        this.adConfig = adConfig;
        return this;
    }

    @Override
    public final AdRequestBuilder withOptionalHolder(OptionalHolder optionalHolder) {
        this.optionalHolder = optionalHolder;
        return this;
    }

    @Override
    public final RequestComponentBuilder2 withAdRequest(AdRefPair adRequest) {
        this.adRequest = adRequest;
        return this;
    }

    @Override
    public final AdRequestBuilder withDataSource(ListenerRegistry dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    @Override
    public final RequestComponentBuilder2 withPublisherInfo(NullableValue publisherInfo) {
        this.publisherInfo = publisherInfo;
        return this;
    }

}
