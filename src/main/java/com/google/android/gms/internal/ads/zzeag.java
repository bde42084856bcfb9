package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.ResultParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * GassClient's generateSignal request, as ResultParcelCreator reads it: a version (field 1), the package name (field 2)
 * and the app version (field 3).
 */
public final class zzeag extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzeag> CREATOR = new ResultParcelCreator();

    private final int version;
    private final String packageName;
    private final String appVersion;

    public zzeag(int version, String packageName, String appVersion) {
        this.version = version;
        this.packageName = packageName;
        this.appVersion = appVersion;
    }

    // Chosen: version 1 (the tree gives no number; GassClient2's v2 request zzeap is built with 1 too).
    public zzeag(String packageName, String appVersion) {
        this(1, packageName, appVersion);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeString(parcel, 2, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 3, this.appVersion, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
