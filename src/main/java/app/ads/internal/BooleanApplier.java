/*
 * Invoker that sets a SessionListener's connected state to the boolean fixed at construction.
 */
package app.ads.internal;

public final class BooleanApplier implements ListenerInvoker {
    private final boolean enabled;

    @Override
    public final void invoke(Object obj) {
        ((SessionListener) obj).setConnected(this.enabled);
    }

    public BooleanApplier(boolean z) {
        this.enabled = z;
    }
}
