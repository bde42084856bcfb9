package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.IntParcelCreator2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One int option as it crosses a binder (field 2, read by IntParcelCreator2).
 */
public final class zzzd extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzzd> CREATOR = new IntParcelCreator2();

    public final int OooooOo;

    public zzzd(int value) {
        this.OooooOo = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.OooooOo);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
