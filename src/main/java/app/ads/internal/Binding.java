package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * Immutable pair of a value and the executor that operations on it should run on.
 */
public final class Binding<T> {
    public final T value;
    public final Executor executor;

    /**
     * Creates a Binding for a value and an executor to run operations on it.
     *
     * @param val The bound value.
     * @param exe The executor in which to perform operations on value.
     */
    public Binding(T val, Executor exe) {
        value = val;
        executor = exe;
    }
}
