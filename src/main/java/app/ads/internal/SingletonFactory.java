/*
 * Provider that returns the shared default executor after a null check; instances come from
 * SingletonFactoryHolder.
 */
package app.ads.internal;

public final class SingletonFactory implements Provider2 {
    @Override // app.ads.internal.Provider2
    public final Object get() {
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return executor;
    }

    public static SingletonFactory create() {
        return SingletonFactoryHolder.getInstance();
    }
}
