/*
 * Turns every incoming message, whatever its payload or map, into an ad-click call on the owner's
 * listener, holding the owner only weakly.
 */
package app.ads.internal;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AdClickListener implements MessageHandler<Object> {
    /**
     * A weak reference, so this listener alone does not keep the owner from being
     * garbage-collected.
     */
    private final WeakReference<ClickOwner> ownerRef;

    public AdClickListener(final ClickOwner owner, final EmptyHolder5 emptyHolder5) {
        this.ownerRef = new WeakReference<ClickOwner>(owner);
    }

    @Override
    public final void handleEvent(final Object o, final Map<String, String> map) {
        final ClickOwner clickOwner = this.ownerRef.get();
        // If the owner was already collected, the click is dropped without any notice.
        if (clickOwner == null) {
            return;
        }
        ClickOwner.getListener(clickOwner).onAdClicked();
    }
}
