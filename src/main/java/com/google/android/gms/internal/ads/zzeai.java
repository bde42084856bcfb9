package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.EventInfo;
import app.ads.internal.GeneratedMessage;
import app.ads.internal.ZzeaiParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The signal service's answer to generateSignal (GassServiceProxy), as ZzeaiParcelCreator reads it: an int (field 1)
 * and bytes (field 2), the serialized EventInfo signal GassClient reads.
 */
public final class zzeai extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzeai> CREATOR = new ZzeaiParcelCreator();

    private final int code;
    private final byte[] bytes;

    public zzeai(int code, byte[] bytes) {
        this.code = code;
        this.bytes = bytes;
    }

    /** The signal the bytes hold; bytes that do not parse fail (GassClient then queues its default signal). */
    public final EventInfo toEventInfo() {
        try {
            return GeneratedMessage.parseFrom(EventInfo.getDefaultInstance(), this.bytes);
        } catch (zzett e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeByteArray(parcel, 2, this.bytes, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
