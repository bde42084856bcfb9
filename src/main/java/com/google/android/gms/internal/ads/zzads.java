package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.AdSizeParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The request configuration handed to the settings manager (setRequestConfiguration), as it
 * crosses a binder: two int settings, fields 1 and 2 (read by AdSizeParcelCreator).
 */
public final class zzads extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzads> CREATOR = new AdSizeParcelCreator();

    public final int OooooOo;
    public final int Oooooo0;

    public zzads(int first, int second) {
        this.OooooOo = first;
        this.Oooooo0 = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.OooooOo);
        SafeParcelWriter.writeInt(parcel, 2, this.Oooooo0);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
