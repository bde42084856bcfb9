package app.ads.internal;

/**
 * Wraps providers for the components: cached providers ask their delegate once, set builders
 * collect the bindings of a multibound set.
 */
public final class Providers {
    private static final Object UNSET = new Object();

    private Providers() {
    }

    /** Returns a provider that asks the delegate once and then returns that instance. */
    public static <T> Provider3<T> cached(Provider3<T> delegate) {
        Checks.checkNotNull(delegate);
        return delegate instanceof Cached ? delegate : new Cached<>(delegate);
    }

    /** Returns a value that is taken from the delegate on its first use. */
    public static <T> LazyValue<T> lazy(Provider3<T> delegate) {
        Checks.checkNotNull(delegate);
        return delegate instanceof Cached ? (Cached<T>) delegate : new Cached<>(delegate);
    }

    /** A supplier over the provider, asked once (a request reads its value twice and needs the same one). */
    public static <T> Supplier2<T> toSupplier(Provider3<T> delegate) {
        return lazy(delegate);
    }

    public static SetBuilder builder(int providerCount, int collectionCount) {
        return new SetBuilder(providerCount, collectionCount);
    }

    private static final class Cached<T> implements Provider3<T>, LazyValue<T> {
        private volatile Provider3<T> delegate;
        private volatile Object instance = UNSET;

        Cached(Provider3<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T get() {
            Object result = instance;
            if (result == UNSET) {
                synchronized (this) {
                    result = instance;
                    if (result == UNSET) {
                        result = delegate.get();
                        instance = result;
                        delegate = null;
                    }
                }
            }
            return (T) result;
        }
    }
}
