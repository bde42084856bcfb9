package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.AdapterExtrasCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Two JSON strings of an ad request as they cross a binder: the request's (field 1) and the
 * response's (field 2), read by AdapterExtrasCreator.
 */
public final class zzyk extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzyk> CREATOR = new AdapterExtrasCreator();

    public final String OooooOo;
    public final String Oooooo0;

    public zzyk(String request, String response) {
        this.OooooOo = request;
        this.Oooooo0 = response;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.OooooOo, false);
        SafeParcelWriter.writeString(parcel, 2, this.Oooooo0, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
