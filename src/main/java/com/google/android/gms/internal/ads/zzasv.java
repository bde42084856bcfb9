package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.mediation.listener.VersionInfo;

import app.ads.internal.IntTripleParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An adapter's or its SDK's version as it crosses a binder (read by IntTripleParcelCreator):
 * 1 major, 2 minor, 3 micro.
 */
public final class zzasv extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzasv> CREATOR = new IntTripleParcelCreator();

    public final int OooooOo;
    public final int Oooooo0;
    public final int Oooooo;

    public zzasv(int major, int minor, int micro) {
        this.OooooOo = major;
        this.Oooooo0 = minor;
        this.Oooooo = micro;
    }

    public static zzasv OooOo0O(VersionInfo versionInfo) {
        return new zzasv(versionInfo.getMajor(), versionInfo.getMinor(), versionInfo.getMicro());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.OooooOo);
        SafeParcelWriter.writeInt(parcel, 2, this.Oooooo0);
        SafeParcelWriter.writeInt(parcel, 3, this.Oooooo);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
