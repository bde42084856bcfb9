package app.ads.internal;

public final class SignalsProviderFactory
    implements Provider2
{

    /**
     * Returns the shared instance from ExecutorHolder, not a new factory.
     */
    public static SignalsProviderFactory create()
    {
        return ExecutorHolder.getInstance();
    }

    /**
     * Builds a new DualTarget on every call.
     */
    public final Object get()
    {
        return new DualTarget("ttc", ActionKey.SIGNALS, ActionKey.RENDERER);
    }
}
