/*
 * Provider that constructs a new ProvidedInstance on every get() call, so no instance is shared
 * between callers.
 */
package app.ads.internal;

public final class ObjectFactoryProvider implements Provider2 {
    @Override
    public final Object get() {
        return new ProvidedInstance();
    }
}
