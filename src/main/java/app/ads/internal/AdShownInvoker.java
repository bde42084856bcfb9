/*
 * Holds one zzccw value and, when invoked on a target, passes it to that target's onException; the
 * target must be an AdFailureListener.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzccw;

public final class AdShownInvoker implements ListenerInvoker {
    private final zzccw value;

    @Override
    public final void invoke(Object obj) {
        ((AdFailureListener) obj).onException(this.value);
    }

    public AdShownInvoker(zzccw value) {
        this.value= value;
    }
}
