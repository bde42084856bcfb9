package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import ads.client.api.AdError;
import ads.client.api.ResponseError;
import ads.client.api.ResponseInfo2;
import app.ads.internal.AdParcelCreator;
import app.ads.internal.ResponseInfoStub;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An ad error as it crosses a binder: code, message, domain, an optional cause and the binder of
 * the response info (fields 1 to 5, read by AdParcelCreator).
 */
public final class zzym extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzym> CREATOR = new AdParcelCreator();

    public final int OooooOo;
    public final String Oooooo0;
    public final String Oooooo;
    @Nullable
    public zzym OoooooO;
    @Nullable
    public IBinder responseInfo;

    public zzym(int code, String message, String domain, @Nullable zzym cause, @Nullable IBinder responseInfo) {
        this.OooooOo = code;
        this.Oooooo0 = message;
        this.Oooooo = domain;
        this.OoooooO = cause;
        this.responseInfo = responseInfo;
    }

    /** The public error; the cause keeps one level. */
    public final AdError OooOo0O() {
        zzym cause = this.OoooooO;
        AdError causeError = cause == null ? null : new AdError(cause.OooooOo, cause.Oooooo0, cause.Oooooo);
        return new AdError(this.OooooOo, this.Oooooo0, this.Oooooo, causeError);
    }

    /** The load error, with the response info read through its binder. */
    public final ResponseError OooOoO0() {
        zzym cause = this.OoooooO;
        AdError causeError = cause == null ? null : new AdError(cause.OooooOo, cause.Oooooo0, cause.Oooooo);
        return new ResponseError(this.OooooOo, this.Oooooo0, this.Oooooo, causeError,
                ResponseInfo2.create(this.responseInfo == null ? null : ResponseInfoStub.asInterface(this.responseInfo)));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.OooooOo);
        SafeParcelWriter.writeString(parcel, 2, this.Oooooo0, false);
        SafeParcelWriter.writeString(parcel, 3, this.Oooooo, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.OoooooO, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, this.responseInfo, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
