package app.ads.internal;

/**
 * The app's granted permissions as a signal: AppStateManager's one shared lookup (started when it initializes), written
 * into the signal bundle by PermissionsBundleSetter.
 */
public final class ConfigSignal implements FutureSource<PermissionsBundleSetter> {
    private final ListeningExecutor executor;
    private final AppStateManager appState;

    public ConfigSignal(ListeningExecutor executor, AppStateManager appState) {
        this.executor = executor;
        this.appState = appState;
    }

    @Override
    public final ListenableFuture<PermissionsBundleSetter> getResultFuture() {
        return Futures.transform(this.appState.loadGrantedPermissions(), PermissionsBundleSetter::new, this.executor);
    }
}
