package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

/** Told when a loaded ad fails to show (AdEventDispatcher, MediationAdapterDispatcher). */
public interface InteractionListener {
    // Chosen: of the dispatcher's two slot-less overrides, this name takes the second (declaration order).
    void onAdFailedToShow(zzym error);
}
