package app.ads.internal;

/**
 * Builds a new {@link RequestHelper} around the current {@link ListenerHolder} on each get(), as
 * {@link SingleFactory} does for the full-screen formats' {@link AdEventDispatcher}.
 */
public final class RequestHelperProvider implements Provider2<RequestHelper> {
    private final Provider3<ListenerHolder> listenerHolderProvider;

    public RequestHelperProvider(Provider3<ListenerHolder> listenerHolderProvider) {
        this.listenerHolderProvider = listenerHolderProvider;
    }

    @Override
    public final RequestHelper get() {
        return new RequestHelper(listenerHolderProvider.get());
    }
}
