package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.AdResponseCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A rewarded ad load as it crosses a binder (read by AdResponseCreator): 2 the ad request, 3 the
 * ad unit id.
 */
public final class zzawz extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzawz> CREATOR = new AdResponseCreator();

    public final zzys OooooOo;
    public final String Oooooo0;

    public zzawz(zzys request, String adUnitId) {
        this.OooooOo = request;
        this.Oooooo0 = adUnitId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.OooooOo, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.Oooooo0, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
