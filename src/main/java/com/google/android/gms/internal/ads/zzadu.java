package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.csa.request.SearchAdRequest;
import app.ads.internal.SingleStringCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The search part of an ad request as it crosses a binder: the search client id (field 15, read
 * by SingleStringCreator).
 */
public final class zzadu extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzadu> CREATOR = new SingleStringCreator();

    public final String OooooOo;

    public zzadu(String clientId) {
        this.OooooOo = clientId;
    }

    public zzadu(SearchAdRequest request) {
        this(request.getClientId());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 15, this.OooooOo, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
