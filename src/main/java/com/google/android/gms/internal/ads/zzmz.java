package com.google.android.gms.internal.ads;

import android.os.Parcel;

// ParcelCreator's product: no caller gives its fields, so it reads none from the parcel.
public final class zzmz {
    public zzmz(Parcel in) {
    }
}
