/*
 * Gathers the parts of an app-open request component through chained setters, and build combines
 * them with fresh helper objects into an AppOpenComponent tied to the module given at
 * construction. The source and target are checked before the component is created; the ad request,
 * ad config and publisher info may stay unset and are then passed on as null.
 */
package app.ads.internal;

public final class ComponentBuilderImpl implements MessageBuilder5 {
    private ListenerRegistry config;
    private RequestConfig dependencies;
    private AdRefPair event;
    private FlagHolder options;
    private NullableValue settings;
    public final AppComponent4 module;

    @Override
    public MessageBuilder5 setSource(ListenerRegistry identifiers) {
        this.config = identifiers;
        return this;
    }

    @Override
    public MessageBuilder5 setTarget(RequestConfig context) {
        this.dependencies = context;
        return this;
    }

    @Override
    public RequestComponentBuilder2 withAdConfig(FlagHolder configuration) {
        this.options = configuration;
        return this;
    }

    @Override
    public RequestComponentBuilder2 withAdRequest(AdRefPair request) {
        this.event = request;
        return this;
    }

    @Override
    public RequestComponentBuilder2 withPublisherInfo(NullableValue controller) {
        this.settings = controller;
        return this;
    }

    @Override
    public AbstractRequestFactory build() {
        // Only these two fields are checked; the other three reach the component exactly as they
        // were set.
        Checks.checkFieldSet(this.config, ListenerRegistry.class);
        Checks.checkFieldSet(this.dependencies, RequestConfig.class);
        return new AppOpenComponent(this.module,
                new SchedulerFactory6(),
                new UnusedHolder(),
                new StubHolder(),
                new  ListenerSetFactory4(),
                this.config,
                this.dependencies,
                new EmptyHolder15(),
                this.event,
                this.options,
                this.settings,
                null);
    }

    public ComponentBuilderImpl(AppComponent4 m, PlaceholderHolder placeholder) {
        this.module = m;
    }

}
