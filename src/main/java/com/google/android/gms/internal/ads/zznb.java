package com.google.android.gms.internal.ads;

import android.os.Parcel;

// ParcelCreator2's product: no caller gives its fields, so it reads none from the parcel.
public final class zznb {
    public zznb(Parcel in) {
    }
}
