package ads.core.infra.di;

/**
 * Scopes a provider: the delegate is asked once, and every later get() returns that instance.
 */
public final class MobileAdsService {
    private static final Object UNSET = new Object();

    private MobileAdsService() {
    }

    public static <T> Provider2<T> provider(final Provider2<T> delegate) {
        Preconditions2.checkNotNull(delegate);
        return new Provider2<T>() {
            private Object instance = UNSET;

            @Override
            @SuppressWarnings("unchecked")
            public synchronized T get() {
                if (instance == UNSET) {
                    instance = delegate.get();
                }
                return (T) instance;
            }
        };
    }
}
