/*
 * Creates a new CompositeValue on every get. It reads each of its four providers once, in field
 * order, and passes the results to the constructor in that same order.
 */
package app.ads.internal;

public final class CompositeFactory2 implements Provider2<app.ads.internal.CompositeValue> {

    private final Provider3<PatternMatcher> patternMatcherProvider;

    private final Provider3<EntryCache> entryCacheProvider;

    private final Provider3<RequestBuilder2> requestBuilderProvider;

    private final Provider3<ResultCallback3> resultCallbackProvider;

    @java.lang.Override
    public final app.ads.internal.CompositeValue get() {
        PatternMatcher patternMatcher = this.patternMatcherProvider.get();
        EntryCache requestLogger = this.entryCacheProvider.get();
        RequestBuilder2 deferredDownloader = this.requestBuilderProvider.get();
        ResultCallback3 animationQueueFactory = this.resultCallbackProvider.get();
        return new app.ads.internal.CompositeValue(patternMatcher, requestLogger, deferredDownloader, animationQueueFactory);
    }

    /**
     * Only stores the providers; nothing is resolved until get is called, so each get draws new
     * values from them.
     */
    public CompositeFactory2(Provider3<PatternMatcher> patternMatcherProvider, Provider3<EntryCache> entryCacheProvider, Provider3<RequestBuilder2> requestBuilderProvider, Provider3<ResultCallback3> resultCallbackProvider) {
        this.patternMatcherProvider = patternMatcherProvider;
        this.entryCacheProvider = entryCacheProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.resultCallbackProvider = resultCallbackProvider;
    }
}
