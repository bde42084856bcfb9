package com.google.android.gms.internal.ads;

import android.os.Parcel;

// ParcelableZznhCreator's product: no caller gives its fields, so it reads none from the parcel.
public final class zznh {
    public zznh(Parcel in) {
    }
}
