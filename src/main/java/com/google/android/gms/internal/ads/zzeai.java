package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.EventInfo;
import app.ads.internal.GeneratedMessage;
import app.ads.internal.ZzeaiParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The signal service's answer (GassClient): 1 version, 2 the signal as EventInfo message bytes. */
public final class zzeai extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzeai> CREATOR = new ZzeaiParcelCreator();

    public final int OooooOo;
    private final byte[] Oooooo0;

    public zzeai(int version, byte[] signal) {
        this.OooooOo = version;
        this.Oooooo0 = signal;
    }

    public final EventInfo toEventInfo() throws zzett {
        return GeneratedMessage.parseFrom(EventInfo.getDefaultInstance(), Oooooo0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.OooooOo);
        SafeParcelWriter.writeByteArray(parcel, 2, this.Oooooo0, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
