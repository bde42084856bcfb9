/*
 * create returns the instance held by SupplierFactory; get hands back the shared inline executor
 * from ThreadPools after a not-null check.
 */
package app.ads.internal;

public final class ConfigSupplier2 implements Provider2 {

    public static ConfigSupplier2 create() {
        return SupplierFactory.get();
    }

    @Override
    public final Object get() {
        ListeningExecutor bg = ThreadPools.inlineExecutor;
        Checks.checkNotNullProvided(bg);
        return bg;
    }
}
