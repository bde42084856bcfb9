package com.google.android.gms.measurement.internal;

import android.os.Parcel;

import app.measurement.service.ConditionalUserPropertyCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A conditional user property: the property, its trigger event and timeout, and the events logged
 * when it times out, is triggered or expires.
 */
public final class zzaa extends AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<zzaa> CREATOR = new ConditionalUserPropertyCreator();
    public String OooooOo;
    public String Oooooo0;
    public zzkq Oooooo;
    public long OoooooO;
    public boolean Ooooooo;
    public String o0OoOo0;
    public zzas ooOO;
    public long o00O0O;
    public zzas o00Oo0;
    public long o00ooo;
    public zzas o00o0O;

    public zzaa(String appId, String origin, zzkq property, long creationTimestamp, boolean active,
            String triggerEventName, zzas timedOutEvent, long triggerTimeout, zzas triggeredEvent,
            long timeToLive, zzas expiredEvent) {
        this.OooooOo = appId;
        this.Oooooo0 = origin;
        this.Oooooo = property;
        this.OoooooO = creationTimestamp;
        this.Ooooooo = active;
        this.o0OoOo0 = triggerEventName;
        this.ooOO = timedOutEvent;
        this.o00O0O = triggerTimeout;
        this.o00Oo0 = triggeredEvent;
        this.o00ooo = timeToLive;
        this.o00o0O = expiredEvent;
    }

    public zzaa(zzaa other) {
        this(other.OooooOo, other.Oooooo0, other.Oooooo, other.OoooooO, other.Ooooooo, other.o0OoOo0,
                other.ooOO, other.o00O0O, other.o00Oo0, other.o00ooo, other.o00o0O);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, OooooOo, false);
        SafeParcelWriter.writeString(parcel, 3, Oooooo0, false);
        SafeParcelWriter.writeParcelable(parcel, 4, Oooooo, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, OoooooO);
        SafeParcelWriter.writeBoolean(parcel, 6, Ooooooo);
        SafeParcelWriter.writeString(parcel, 7, o0OoOo0, false);
        SafeParcelWriter.writeParcelable(parcel, 8, ooOO, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, o00O0O);
        SafeParcelWriter.writeParcelable(parcel, 10, o00Oo0, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, o00ooo);
        SafeParcelWriter.writeParcelable(parcel, 12, o00o0O, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
