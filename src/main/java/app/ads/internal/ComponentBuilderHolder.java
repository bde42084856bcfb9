package app.ads.internal;

/**
 * A component builder that was already given its request (and a pooled ad's config): every build
 * hands back that same builder stage.
 */
public final class ComponentBuilderHolder<R> implements RequestComponentBuilder<R> {
    private final RequestComponentBuilder2<R> requestBuilder;

    public ComponentBuilderHolder(RequestComponentBuilder2<R> requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final RequestComponentBuilder2<R> build(AdMarker adMarker) {
        return requestBuilder;
    }
}
