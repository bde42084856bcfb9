/*
 * Builds a new OfflineNotificationHandler on every get call, drawing a Context and four other
 * dependencies from the five providers and passing them in constructor order. Each get queries
 * every provider again, so the handler sees whatever those providers return at that moment.
 */
package app.ads.internal;

import android.content.Context;

public final class TrackerProviderFactory implements Provider2 {

    private final Provider3<Context> contextSource;
    private final Provider3<EventQueue> clientInfoSource;
    private final Provider3<Token> contextProvider;
    private final Provider3<RequestBuilder2> sessionProvider;
    private final Provider3<ResultCallback3> getAdSourceSource;

    public TrackerProviderFactory(Provider3<Context> contextSource, Provider3<EventQueue> clientInfoSource, Provider3<Token> contextProvider, Provider3<RequestBuilder2> sessionProvider, Provider3<ResultCallback3> getAdSourceSource) {
        this.contextSource = contextSource;
        this.clientInfoSource = clientInfoSource;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.getAdSourceSource = getAdSourceSource;
    }

    @Override
    public final Object get() {
        // The context provider is cast to ContextSupplier and read through getContext, so a
        // Provider3 of any other class throws ClassCastException here.
        Context contextSource = ((ContextSupplier) this.contextSource).getContext();
        EventQueue clientInfoSupplier = clientInfoSource.get();
        Token contextSupplier = contextProvider.get();
        RequestBuilder2 sessionTokenProvider = sessionProvider.get();
        ResultCallback3 getAdSourceSupplier = getAdSourceSource.get();
        // The arguments go in the same order the providers were given to the constructor;
        // reordering either list would hand the handler mismatched dependencies.
        return new OfflineNotificationHandler(contextSource, clientInfoSupplier, contextSupplier, sessionTokenProvider, getAdSourceSupplier);
    }
}
