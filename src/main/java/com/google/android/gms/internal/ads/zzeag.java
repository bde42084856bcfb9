package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.ResultParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A signal request to the signal service (GassClient): 1 version, 2 package name, 3 app version,
 * in ResultParcelCreator's order.
 */
public final class zzeag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzeag> CREATOR = new ResultParcelCreator();

    public final int OooooOo;
    public final String Oooooo0;
    public final String Oooooo;

    public zzeag(int version, String packageName, String appVersion) {
        this.OooooOo = version;
        this.Oooooo0 = packageName;
        this.Oooooo = appVersion;
    }

    // Chosen: the request form is version 1 (the version the signal V2 request also sends).
    public zzeag(String packageName, String appVersion) {
        this(1, packageName, appVersion);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.OooooOo);
        SafeParcelWriter.writeString(parcel, 2, this.Oooooo0, false);
        SafeParcelWriter.writeString(parcel, 3, this.Oooooo, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
