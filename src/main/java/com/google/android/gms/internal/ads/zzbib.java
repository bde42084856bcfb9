package com.google.android.gms.internal.ads;

import android.os.Bundle;

/**
 * An adapter that reports extra information about itself (MediationAdapterWrapper.getBundle reads
 * it; adapters from outside implement it).
 */
public interface zzbib {
    Bundle zza();
}
