package app.ads.internal;

public final class ContentFetchTaskHolder {
    private static final RlSupplier instance = new RlSupplier();

    public static RlSupplier getInstance() {
        return instance;
    }
}
