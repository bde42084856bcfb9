package com.google.android.gms.internal.ads;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** ConnectionHandler's report to the signal service: a version and the serialized SessionConfig. */
public final class zzead extends AbstractSafeParcelable {
    private final int version;
    private final byte[] sessionData;

    // Chosen: version 1 (as zzeag's two-string form), bytes in field 2; the tree has no reader of this parcel.
    public zzead(byte[] sessionData) {
        this.version = 1;
        this.sessionData = sessionData;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeByteArray(parcel, 2, this.sessionData, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
