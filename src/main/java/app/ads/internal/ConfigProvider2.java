/*
 * Returns the static ThreadPools.loaderExecutor after Checks.checkNotNullProvided; create
 * delegates to ConfigProvider2Holder.getInstance.
 */
package app.ads.internal;

public final class ConfigProvider2 implements Provider2 {
    @Override
    public final Object get() {
        ListeningExecutor executor = ThreadPools.loaderExecutor;
        Checks.checkNotNullProvided(executor);
        return executor;
    }

    public static ConfigProvider2 create() {
        return ConfigProvider2Holder.getInstance();
    }
}
