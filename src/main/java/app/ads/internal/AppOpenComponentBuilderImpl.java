package app.ads.internal;

/**
 * Collects the inputs for an AdsComponent3 (the app-open interstitial graph AdRequestBuilder11 builds), as
 * ComponentBuilderImpl does for AppOpenComponent. Setters return this for chaining.
 */
public final class AppOpenComponentBuilderImpl implements AppOpenComponentBuilder {
    private ListenerRegistry dataSource;
    private RequestConfig requestConfig;
    private AdRefPair adRequest;
    private FlagHolder adConfig;
    private NullableValue publisherInfo;
    public final ModuleFactory module;

    public AppOpenComponentBuilderImpl(ModuleFactory module, PlaceholderHolder placeholder) {
        this.module = module;
    }

    @Override
    public AppOpenComponentBuilder setRequestConfig(RequestConfig requestConfig) {
        this.requestConfig = requestConfig;
        return this;
    }

    @Override
    public AppOpenComponentBuilder setDataSource(ListenerRegistry dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    @Override
    public RequestComponentBuilder2<ResultFactory> withAdConfig(FlagHolder adConfig) {
        this.adConfig = adConfig;
        return this;
    }

    @Override
    public RequestComponentBuilder2<ResultFactory> withAdRequest(AdRefPair adRequest) {
        this.adRequest = adRequest;
        return this;
    }

    @Override
    public RequestComponentBuilder2<ResultFactory> withPublisherInfo(NullableValue publisherInfo) {
        this.publisherInfo = publisherInfo;
        return this;
    }

    @Override
    public ResultFactory build() {
        // As ComponentBuilderImpl: the registry and the request config must be set; the rest may be null.
        Checks.checkFieldSet(this.dataSource, ListenerRegistry.class);
        Checks.checkFieldSet(this.requestConfig, RequestConfig.class);
        return new AdsComponent3(this.module,
                new SchedulerFactory6(),
                new UnusedHolder(),
                new StubHolder(),
                new ListenerSetFactory4(),
                this.dataSource,
                this.requestConfig,
                new EmptyHolder15(),
                this.adRequest,
                this.adConfig,
                this.publisherInfo,
                null);
    }
}
