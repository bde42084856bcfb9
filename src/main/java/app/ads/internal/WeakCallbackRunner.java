/*
 * Runnable that tells a DelayedTrigger's listeners to release, holding the trigger only weakly.
 */
package app.ads.internal;

import java.lang.ref.WeakReference;

public final class WeakCallbackRunner implements Runnable {
    private final WeakReference<DelayedTrigger> ownerRef;

    @Override
    public final void run() {
        DelayedTrigger owner = this.ownerRef.get();
        // Once the trigger has been garbage collected, running this does nothing.
        if (owner != null) {
            owner.notifyListeners((ListenerInvoker<Releasable2>) Releasable2::release);
        }
    }

    public WeakCallbackRunner(DelayedTrigger owner, UtilityHolder2 unused) {
        this.ownerRef = new WeakReference<>(owner);
    }
}
