package com.google.android.gms.measurement.internal;

import android.os.Parcel;

import app.measurement.service.EventParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** One event: name, parameters, origin and time in milliseconds. */
public final class zzas extends AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<zzas> CREATOR = new EventParcelCreator();
    public final String OooooOo;
    public final zzaq Oooooo0;
    public final String Oooooo;
    public final long OoooooO;

    public zzas(String name, zzaq params, String origin, long timestamp) {
        this.OooooOo = name;
        this.Oooooo0 = params;
        this.Oooooo = origin;
        this.OoooooO = timestamp;
    }

    /** The same event at another time. */
    public zzas(zzas event, long timestamp) {
        this(event.OooooOo, event.Oooooo0, event.Oooooo, timestamp);
    }

    @Override
    public final String toString() {
        return "origin=" + Oooooo + ",name=" + OooooOo + ",params=" + Oooooo0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        EventParcelCreator.writeToParcel(this, parcel, flags);
    }
}
