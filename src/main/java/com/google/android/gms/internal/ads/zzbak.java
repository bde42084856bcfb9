package com.google.android.gms.internal.ads;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A query info request as QueryInfoGenerator hands it to the signal generator across a binder:
 * 1 ad unit id, 2 ad format name, 3 ad size, 4 ad request. Its one caller passes null for 1 and 3,
 * so their types are chosen; nothing in these sources reads it back (no creator).
 */
public final class zzbak extends AbstractSafeParcelable {
    public final String OooooOo;
    public final String Oooooo0;
    public final zzyx Oooooo;
    public final zzys OoooooO;

    public zzbak(String adUnitId, String format, zzyx adSize, zzys request) {
        this.OooooOo = adUnitId;
        this.Oooooo0 = format;
        this.Oooooo = adSize;
        this.OoooooO = request;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.OooooOo, false);
        SafeParcelWriter.writeString(parcel, 2, this.Oooooo0, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.Oooooo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.OoooooO, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
