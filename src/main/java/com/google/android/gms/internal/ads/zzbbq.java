package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.VersionInfoCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The version info of the ads code as it crosses a binder: the version string, the two version
 * numbers (the second is the one compared against minimum versions), whether the code runs as the
 * client jar inside the app, and one more flag (fields 1 to 5, read by VersionInfoCreator).
 */
public final class zzbbq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbbq> CREATOR = new VersionInfoCreator();

    public final String OooooOo;
    public final int Oooooo0;
    public final int Oooooo;
    public final boolean OoooooO;
    public final boolean Ooooooo;

    public zzbbq(String version, int major, int client, boolean clientJar, boolean flag) {
        this.OooooOo = version;
        this.Oooooo0 = major;
        this.Oooooo = client;
        this.OoooooO = clientJar;
        this.Ooooooo = flag;
    }

    public zzbbq(int major, int client, boolean clientJar, boolean flag) {
        this(major + "." + client, major, client, clientJar, flag);
    }

    /** The fifth flag is read by no caller and not kept. */
    public zzbbq(int major, int client, boolean clientJar, boolean flag, boolean unused) {
        this(major, client, clientJar, flag);
    }

    /** The version info of the client in this process (the values SharedServices keeps). */
    public static zzbbq OooOo0O() {
        return new zzbbq(0, 210890000, true, false, false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.OooooOo, false);
        SafeParcelWriter.writeInt(parcel, 2, this.Oooooo0);
        SafeParcelWriter.writeInt(parcel, 3, this.Oooooo);
        SafeParcelWriter.writeBoolean(parcel, 4, this.OoooooO);
        SafeParcelWriter.writeBoolean(parcel, 5, this.Ooooooo);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
