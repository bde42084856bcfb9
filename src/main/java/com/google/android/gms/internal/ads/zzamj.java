package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.ConfigParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The initialization status of one adapter as it crosses a binder (read by ConfigParcelCreator):
 * 1 adapter name, 2 ready, 3 latency in ms, 4 description.
 */
public final class zzamj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzamj> CREATOR = new ConfigParcelCreator();

    public final String OooooOo;
    public final boolean Oooooo0;
    public final int Oooooo;
    public final String OoooooO;

    public zzamj(String adapterName, boolean ready, int latencyMillis, String description) {
        this.OooooOo = adapterName;
        this.Oooooo0 = ready;
        this.Oooooo = latencyMillis;
        this.OoooooO = description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.OooooOo, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.Oooooo0);
        SafeParcelWriter.writeInt(parcel, 3, this.Oooooo);
        SafeParcelWriter.writeString(parcel, 4, this.OoooooO, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
