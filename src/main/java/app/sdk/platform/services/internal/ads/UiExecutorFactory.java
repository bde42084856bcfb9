package app.sdk.platform.services.internal.ads;

import app.ads.internal.ListeningExecutor;
import app.ads.internal.Provider2;
import app.ads.internal.ThreadPools;

/**
 * The UI executor of the SDK's thread pools.
 */
public final class UiExecutorFactory implements Provider2<ListeningExecutor> {
    private static final UiExecutorFactory INSTANCE = new UiExecutorFactory();

    public static UiExecutorFactory create() {
        return INSTANCE;
    }

    @Override
    public final ListeningExecutor get() {
        return ThreadPools.uiExecutor;
    }
}
