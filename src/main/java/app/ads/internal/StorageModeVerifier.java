package app.ads.internal;

/** Accepts only numbers that StorageMode.forNumber maps to a constant. */
public final class StorageModeVerifier implements Predicate {
    public static final Predicate INSTANCE = new StorageModeVerifier();

    private StorageModeVerifier() {
    }

    @Override
    public final boolean test(int number) {
        return StorageMode.forNumber(number) != null;
    }
}
