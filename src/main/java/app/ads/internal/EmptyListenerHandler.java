/*
 * AdsModule whose two listener getters each return an immutable empty set for any guard.
 * listenerConfig is not passed on, and the superclass receives the executor and null.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

/**
 * Handler that exposes no listeners.
 */
public final class EmptyListenerHandler extends AdsModule {

    public EmptyListenerHandler(NativeAdLoader2 listenerConfig, Showable gmpExecutor) {
        super(gmpExecutor, null);
    }

    @Override
    public Set<Binding<AdLoadListener>> getTaskListeners(AdTimeoutGuard timeoutConfig) {
        return Collections.emptySet();
    }

    @Override
    public Set<Binding<AdOverlayListener>> getEventListeners(AdTimeoutGuard timeoutConfig) {
        return Collections.emptySet();
    }
}
