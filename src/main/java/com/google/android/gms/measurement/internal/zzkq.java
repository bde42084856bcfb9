package com.google.android.gms.measurement.internal;

import android.os.Parcel;

import app.measurement.service.ParcelableEntryCreator;
import app.measurement.service.UserAttributeRecord;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A user property: name, time set, origin and a long, string or double value. */
public final class zzkq extends AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<zzkq> CREATOR = new ParcelableEntryCreator();
    public final int OooooOo;
    public final String Oooooo0;
    public final long Oooooo;
    public final Long OoooooO;
    public final String Ooooooo;
    public final String o0OoOo0;
    public final Double ooOO;

    public zzkq(int version, String name, long timestamp, Long longValue, Float floatValue,
            String stringValue, String origin, Double doubleValue) {
        this.OooooOo = version;
        this.Oooooo0 = name;
        this.Oooooo = timestamp;
        this.OoooooO = longValue;
        this.Ooooooo = stringValue;
        this.o0OoOo0 = origin;
        // A float from an old parcel is kept as a double.
        this.ooOO = version == 1 ? (floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null) : doubleValue;
    }

    public zzkq(String name, long timestamp, Object value, String origin) {
        this.OooooOo = 2;
        this.Oooooo0 = name;
        this.Oooooo = timestamp;
        this.o0OoOo0 = origin;
        if (value == null) {
            this.OoooooO = null;
            this.ooOO = null;
            this.Ooooooo = null;
        } else if (value instanceof Long) {
            this.OoooooO = (Long) value;
            this.ooOO = null;
            this.Ooooooo = null;
        } else if (value instanceof String) {
            this.OoooooO = null;
            this.ooOO = null;
            this.Ooooooo = (String) value;
        } else if (value instanceof Double) {
            this.OoooooO = null;
            this.ooOO = (Double) value;
            this.Ooooooo = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public zzkq(UserAttributeRecord record) {
        this(record.name, record.setTimestamp, record.value, record.origin);
    }

    /** The value, whichever of the three kinds is set. */
    public final Object OooOo0O() {
        if (OoooooO != null) {
            return OoooooO;
        }
        if (ooOO != null) {
            return ooOO;
        }
        return Ooooooo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelableEntryCreator.writeEntry(this, parcel, flags);
    }
}
