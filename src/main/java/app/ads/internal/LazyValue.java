package app.ads.internal;

/**
 * A value that is computed on the first call to get and returned again on every later call.
 */
public interface LazyValue<T> extends Supplier2<T> {
    @Override
    T get();
}
