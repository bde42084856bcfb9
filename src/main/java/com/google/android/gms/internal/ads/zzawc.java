package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.ads.internal.AdRequestInfoCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * The signals of an ad request as they cross a binder (read by AdRequestInfoCreator): 1 the signal
 * bundle, 2 the version info, 3 the application info, 4 the package name, 5 the package names,
 * 6 the package info, 7 the request string, 9 the ad identifier, 10 the pool configuration,
 * 11 the pool key. Any field may be null.
 */
public final class zzawc extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzawc> CREATOR = new AdRequestInfoCreator();

    public final Bundle OooooOo;
    public final zzbbq Oooooo0;
    public final ApplicationInfo Oooooo;
    public final String OoooooO;
    public final List<String> Ooooooo;
    @Nullable
    public final PackageInfo o0OoOo0;
    public final String ooOO;
    public final String o00O0O;
    @Nullable
    public zzdsy o00Oo0;
    @Nullable
    public String o00Ooo;

    public zzawc(Bundle signals, zzbbq versionInfo, ApplicationInfo applicationInfo, String packageName,
            List<String> packageNames, @Nullable PackageInfo packageInfo, String request, String adIdentifier,
            @Nullable zzdsy poolConfig, @Nullable String poolKey) {
        this.OooooOo = signals;
        this.Oooooo0 = versionInfo;
        this.Oooooo = applicationInfo;
        this.OoooooO = packageName;
        this.Ooooooo = packageNames;
        this.o0OoOo0 = packageInfo;
        this.ooOO = request;
        this.o00O0O = adIdentifier;
        this.o00Oo0 = poolConfig;
        this.o00Ooo = poolKey;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.OooooOo, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.Oooooo0, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.Oooooo, flags, false);
        SafeParcelWriter.writeString(parcel, 4, this.OoooooO, false);
        SafeParcelWriter.writeStringList(parcel, 5, this.Ooooooo, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.o0OoOo0, flags, false);
        SafeParcelWriter.writeString(parcel, 7, this.ooOO, false);
        SafeParcelWriter.writeString(parcel, 9, this.o00O0O, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.o00Oo0, flags, false);
        SafeParcelWriter.writeString(parcel, 11, this.o00Ooo, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
