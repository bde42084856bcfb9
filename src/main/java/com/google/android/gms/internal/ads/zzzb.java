package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.ads.internal.BundleParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One adapter's response as it crosses a binder: adapter class name, latency, error and
 * credentials (fields 1 to 4, read by BundleParcelCreator).
 */
public final class zzzb extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzzb> CREATOR = new BundleParcelCreator();

    public final String OooooOo;
    public final long Oooooo0;
    @Nullable
    public final zzym Oooooo;
    public final Bundle OoooooO;

    public zzzb(String adapterClassName, long latency, @Nullable zzym error, Bundle credentials) {
        this.OooooOo = adapterClassName;
        this.Oooooo0 = latency;
        this.Oooooo = error;
        this.OoooooO = credentials;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.OooooOo, false);
        SafeParcelWriter.writeLong(parcel, 2, this.Oooooo0);
        SafeParcelWriter.writeParcelable(parcel, 3, this.Oooooo, flags, false);
        SafeParcelWriter.writeBundle(parcel, 4, this.OoooooO, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
