package com.google.android.gms.ads.internal.util;

import android.os.Parcel;
import android.os.Parcelable;

import ads.compat.SafeParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.zzcsk;

/**
 * A failed ad request as it crosses the streaming-response binder (read by SafeParcelCreator): 1
 * the message, 2 the error code.
 */
public final class zzaq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaq> CREATOR = new SafeParcelCreator();

    public final String OooooOo;
    public final int Oooooo0;

    public zzaq(String message, int errorCode) {
        this.OooooOo = message == null ? "" : message;
        this.Oooooo0 = errorCode;
    }

    /** The failure as sent: a zzcsk keeps its code, any other throwable takes code 1 (the loaders' fallback code). */
    public static zzaq OooOo0O(Throwable th) {
        int code = th instanceof zzcsk ? ((zzcsk) th).OooooOo : 1;
        return new zzaq(th.getMessage(), code);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.OooooOo, false);
        SafeParcelWriter.writeInt(parcel, 2, this.Oooooo0);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
