package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.AlyParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A parcel read by AlyParcelCreator (nothing else in the tree names it): 1 boolean, 2 String,
 * 3 int, 4 bytes, 5 and 6 String arrays, 7 boolean, 8 long.
 */
public final class zzaly extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaly> CREATOR = new AlyParcelCreator();

    public final boolean OooooOo;
    public final String Oooooo0;
    public final int Oooooo;
    public final byte[] OoooooO;
    public final String[] Ooooooo;
    public final String[] o0OoOo0;
    public final boolean ooOO;
    public final long o00O0O;

    public zzaly(boolean first, String text, int number, byte[] bytes, String[] firstArray, String[] secondArray,
                 boolean second, long value) {
        this.OooooOo = first;
        this.Oooooo0 = text;
        this.Oooooo = number;
        this.OoooooO = bytes;
        this.Ooooooo = firstArray;
        this.o0OoOo0 = secondArray;
        this.ooOO = second;
        this.o00O0O = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.OooooOo);
        SafeParcelWriter.writeString(parcel, 2, this.Oooooo0, false);
        SafeParcelWriter.writeInt(parcel, 3, this.Oooooo);
        SafeParcelWriter.writeByteArray(parcel, 4, this.OoooooO, false);
        SafeParcelWriter.writeStringArray(parcel, 5, this.Ooooooo, false);
        SafeParcelWriter.writeStringArray(parcel, 6, this.o0OoOo0, false);
        SafeParcelWriter.writeBoolean(parcel, 7, this.ooOO);
        SafeParcelWriter.writeLong(parcel, 8, this.o00O0O);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
