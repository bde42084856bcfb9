/*
 * Provider that returns a new ListenerHolder on every get, while getFactory obtains its instance
 * from SharedInstanceHolder.
 */
package app.ads.internal;

public final class ProviderFactory4 implements Provider2 {

    @Override
    public final Object get() {
        return new ListenerHolder();
    }

    public static ProviderFactory4 getFactory() {
        return SharedInstanceHolder.getInstance();
    }
}
