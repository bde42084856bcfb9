package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.ZzearParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The signal service's answer to generateSignalV2 (GassServiceProxy): the program bytes (Oooooo0) and the answer's type
 * (Oooooo: AdSignalManager installs type 3 from the config and downloads type 4; GassClient2 checks 7).
 */
public final class zzear extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzear> CREATOR = new ZzearParcelCreator();

    public final byte[] Oooooo0;
    public final int Oooooo;

    public zzear(byte[] bytes, int type) {
        this.Oooooo0 = bytes;
        this.Oooooo = type;
    }

    // Chosen: field 1 is the bytes, field 2 the type (constructor order; the tree holds no creator for it).
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeByteArray(parcel, 1, this.Oooooo0, false);
        SafeParcelWriter.writeInt(parcel, 2, this.Oooooo);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
