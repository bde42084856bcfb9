package app.ads.internal;

public final class SharedInstanceHolder4 {

    /**
     * Created once when the class loads; every caller shares this registry.
     */
    private static final SharedRegistry instance = new SharedRegistry();

    public static SharedRegistry getInstance() {
        return instance;
    }
}
