package app.ads.internal;

/** Once a session has been used, it is released from its engine reference. */
public final class InitTaskB implements ResultCallback5<ListenableWebView> {
    private final InitOnceLoader session;

    public InitTaskB(InitOnceLoader session) {
        this.session = session;
    }

    @Override
    public final void onResult(ListenableWebView result) {
        InitOnceLoader.getDelegate(session).invoke();
    }
}
