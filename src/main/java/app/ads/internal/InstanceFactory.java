/*
 * Wraps a fixed value as a provider whose get returns it unchanged. of rejects null through
 * Checks, while ofNullable maps null to one shared empty instance, so every null-backed provider
 * it returns is the same object.
 */
package app.ads.internal;

public final class InstanceFactory<T> implements Provider2, Supplier2 {

    private static final InstanceFactory<Object> EMPTY = new InstanceFactory<>(null);
    private final T instance;

    private InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static <T> Provider2<T> of(T instance) {
        Checks.checkNotNull(instance, "instance cannot be null");
        return new InstanceFactory<>(instance);
    }

    public static <T> Provider2<T> ofNullable(T instance) {
        return instance == null ? EMPTY : new InstanceFactory<T>(instance);
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
