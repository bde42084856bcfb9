package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.ZzyzCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONObject;

/**
 * An ad event value as it crosses a binder (read by ZzyzCreator): 1 the event type, 2 the
 * precision, 3 the currency code, 4 the value in micros (handed on as an AdIdentity).
 * The JSON keys of the response's ad event value are not in these sources: OooOo0O reads each
 * field under the field's own name.
 */
public final class zzyz extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzyz> CREATOR = new ZzyzCreator();

    public final int OooooOo;
    public final int Oooooo0;
    public final String Oooooo;
    public final long OoooooO;

    public zzyz(int type, int precision, String currencyCode, long valueMicros) {
        this.OooooOo = type;
        this.Oooooo0 = precision;
        this.Oooooo = currencyCode;
        this.OoooooO = valueMicros;
    }

    public static zzyz OooOo0O(JSONObject json) {
        return new zzyz(json.optInt("OooooOo"), json.optInt("Oooooo0"), json.optString("Oooooo"), json.optLong("OoooooO"));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.OooooOo);
        SafeParcelWriter.writeInt(parcel, 2, this.Oooooo0);
        SafeParcelWriter.writeString(parcel, 3, this.Oooooo, false);
        SafeParcelWriter.writeLong(parcel, 4, this.OoooooO);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
