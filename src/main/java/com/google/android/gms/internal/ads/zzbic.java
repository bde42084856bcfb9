package com.google.android.gms.internal.ads;

import android.os.Bundle;

/**
 * An adapter that reports information about its interstitial (MediationAdapterWrapper
 * .getPayloadBundle reads it; adapters from outside implement it).
 */
public interface zzbic {
    Bundle getInterstitialAdapterInfo();
}
