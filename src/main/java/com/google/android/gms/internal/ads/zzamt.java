package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.AdInfoCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One adapter format configuration as it crosses a binder (read by AdInfoCreator): 1 the format
 * name ("banner", "native", ...), 2 its settings.
 */
public final class zzamt extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzamt> CREATOR = new AdInfoCreator();

    public final String OooooOo;
    public final Bundle Oooooo0;

    public zzamt(String format, Bundle extras) {
        this.OooooOo = format;
        this.Oooooo0 = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.OooooOo, false);
        SafeParcelWriter.writeBundle(parcel, 2, this.Oooooo0, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
