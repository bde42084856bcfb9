package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.SafeParcelCreator2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Native ad options as they cross a binder (read by SafeParcelCreator2): 1000 the parcel version,
 * 1 and 3 two ints, 2 a string, in the creator's constructor order.
 */
public final class zzamv extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzamv> CREATOR = new SafeParcelCreator2();

    public final int OooooOo;
    public final int Oooooo0;
    public final String Oooooo;
    public final int OoooooO;

    public zzamv(int version, int first, String text, int second) {
        this.OooooOo = version;
        this.Oooooo0 = first;
        this.Oooooo = text;
        this.OoooooO = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.Oooooo0);
        SafeParcelWriter.writeString(parcel, 2, this.Oooooo, false);
        SafeParcelWriter.writeInt(parcel, 3, this.OoooooO);
        SafeParcelWriter.writeInt(parcel, 1000, this.OooooOo);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
