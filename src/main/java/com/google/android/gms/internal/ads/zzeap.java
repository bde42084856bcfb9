package com.google.android.gms.internal.ads;

import android.os.Parcel;

import app.ads.internal.SignalParams;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * GassClient2's program request (the service's v2 call): a version, the device's SignalParams and the cached
 * program's two ids (empty on a first fetch).
 */
public final class zzeap extends AbstractSafeParcelable {
    private final int version;
    private final SignalParams params;
    private final String programId;
    private final String programHash;

    public zzeap(int version, SignalParams params, String programId, String programHash) {
        this.version = version;
        this.params = params;
        this.programId = programId;
        this.programHash = programHash;
    }

    // Chosen: field numbers follow the constructor's order; the tree has no reader of this parcel.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.params.getNumber());
        SafeParcelWriter.writeString(parcel, 3, this.programId, false);
        SafeParcelWriter.writeString(parcel, 4, this.programHash, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
