package app.ads.internal;

/** Holds the single RenderStateProvider, created when this class is first used. */
public final class RenderStateProviderHolder {
    private static final RenderStateProvider INSTANCE = new RenderStateProvider();

    public static RenderStateProvider getInstance() {
        return INSTANCE;
    }
}
