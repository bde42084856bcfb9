/*
 * Supplies a new EmptyAdListener on every get. create returns the instance kept by
 * SingletonHolder.
 */
package app.ads.internal;

public final class ProviderFactory implements Provider2 {
    @Override
    public final Object get() {
        return new EmptyAdListener();
    }

    public static ProviderFactory create() {
        return SingletonHolder.getInstance();
    }
}
