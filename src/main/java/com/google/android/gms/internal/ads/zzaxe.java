package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.ads.internal.StringIntCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A reward as it crosses a binder (read by StringIntCreator): 2 its type, 3 its amount. The JSON
 * keys of the ad config's rewards are not in these sources: as zzyz, OooOo0O reads each field under
 * the field's own name.
 */
public final class zzaxe extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaxe> CREATOR = new StringIntCreator();

    public final String OooooOo;
    public final int Oooooo0;

    public zzaxe(String type, int amount) {
        this.OooooOo = type;
        this.Oooooo0 = amount;
    }

    /** The ad config's "rewards" value: one reward object, or the first of an array; else null. */
    @Nullable
    public static zzaxe OooOo0O(@Nullable Object value) {
        if (value instanceof JSONArray) {
            value = ((JSONArray) value).optJSONObject(0);
        }
        if (!(value instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) value;
        return new zzaxe(json.optString("OooooOo"), json.optInt("Oooooo0"));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.OooooOo, false);
        SafeParcelWriter.writeInt(parcel, 3, this.Oooooo0);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
