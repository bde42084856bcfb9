package com.google.android.gms.internal.ads;

import android.os.Parcel;

// NdCreator's product: no caller gives its fields, so it reads none from the parcel.
public final class zznd {
    public zznd(Parcel in) {
    }
}
