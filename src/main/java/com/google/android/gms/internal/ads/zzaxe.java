package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.StringIntCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A reward as it crosses a binder (read by StringIntCreator): 2 its type, 3 its amount.
 */
public final class zzaxe extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaxe> CREATOR = new StringIntCreator();

    public final String OooooOo;
    public final int Oooooo0;

    public zzaxe(String type, int amount) {
        this.OooooOo = type;
        this.Oooooo0 = amount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.OooooOo, false);
        SafeParcelWriter.writeInt(parcel, 3, this.Oooooo0);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
