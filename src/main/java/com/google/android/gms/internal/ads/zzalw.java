package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.TripleStringParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An HTTP assets cache request as it crosses a binder (read by TripleStringParcelCreator): 1 a
 * string, 2 and 3 two string arrays.
 */
public final class zzalw extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzalw> CREATOR = new TripleStringParcelCreator();

    public final String OooooOo;
    public final String[] Oooooo0;
    public final String[] Oooooo;

    public zzalw(String text, String[] first, String[] second) {
        this.OooooOo = text;
        this.Oooooo0 = first;
        this.Oooooo = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.OooooOo, false);
        SafeParcelWriter.writeStringArray(parcel, 2, this.Oooooo0, false);
        SafeParcelWriter.writeStringArray(parcel, 3, this.Oooooo, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
