package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Parcel;

import analytics.internal.app.EventParamsCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What the client hands the measurement module when it starts it. */
public final class zzcl extends AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<zzcl> CREATOR = new EventParamsCreator();
    public final long OooooOo;
    public final long Oooooo0;
    public final boolean Oooooo;
    public final String OoooooO;
    public final String Ooooooo;
    public final String o0OoOo0;
    public final Bundle ooOO;
    public final String o00O0O;

    public zzcl(long clientVersion, long moduleVersion, boolean localIsNewer, String appId,
            String origin, String name, Bundle params, String source) {
        this.OooooOo = clientVersion;
        this.Oooooo0 = moduleVersion;
        this.Oooooo = localIsNewer;
        this.OoooooO = appId;
        this.Ooooooo = origin;
        this.o0OoOo0 = name;
        this.ooOO = params;
        this.o00O0O = source;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, OooooOo);
        SafeParcelWriter.writeLong(parcel, 2, Oooooo0);
        SafeParcelWriter.writeBoolean(parcel, 3, Oooooo);
        SafeParcelWriter.writeString(parcel, 4, OoooooO, false);
        SafeParcelWriter.writeString(parcel, 5, Ooooooo, false);
        SafeParcelWriter.writeString(parcel, 6, o0OoOo0, false);
        SafeParcelWriter.writeBundle(parcel, 7, ooOO, false);
        SafeParcelWriter.writeString(parcel, 8, o00O0O, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
