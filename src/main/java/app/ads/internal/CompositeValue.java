package app.ads.internal;

/** The parts CompositeFactory2 binds together (nothing reads them yet). */
public final class CompositeValue {
    public final PatternMatcher patternMatcher;
    public final EntryCache entryCache;
    public final RequestBuilder2 requestBuilder;
    public final ResultCallback3 resultCallback;

    public CompositeValue(PatternMatcher patternMatcher, EntryCache entryCache, RequestBuilder2 requestBuilder, ResultCallback3 resultCallback) {
        this.patternMatcher = patternMatcher;
        this.entryCache = entryCache;
        this.requestBuilder = requestBuilder;
        this.resultCallback = resultCallback;
    }
}
