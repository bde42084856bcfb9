package com.google.android.gms.internal.ads;

import android.os.Parcel;

// ZzqmParcelCreator's product: no caller gives its fields, so it reads none from the parcel.
public final class zzqm {
    public zzqm(Parcel in) {
    }
}
