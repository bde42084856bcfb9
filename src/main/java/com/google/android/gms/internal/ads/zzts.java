package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.TsParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A request to the ads cache service (fields 2 to 11, read by TsParcelCreator): 2 the URL, then
 * the values in the creator's order; PrecacheDataSource sets 9 (absolute position), 10 (cache
 * key) and 11 (priority) before each read and reads 8 as "connect with the longer timeout".
 */
public final class zzts extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzts> CREATOR = new TsParcelCreator();

    public final String OooooOo;
    public final long Oooooo0;
    public final String Oooooo;
    public final String OoooooO;
    public final String Ooooooo;
    public final Bundle o0OoOo0;
    public final boolean ooOO;
    public long o00O0O;
    public String o00Oo0;
    public int o00Ooo;

    public zzts(String url, long firstLong, String secondString, String thirdString, String fourthString, Bundle extras, boolean flag, long position, String cacheKey, int priority) {
        this.OooooOo = url;
        this.Oooooo0 = firstLong;
        this.Oooooo = secondString;
        this.OoooooO = thirdString;
        this.Ooooooo = fourthString;
        this.o0OoOo0 = extras;
        this.ooOO = flag;
        this.o00O0O = position;
        this.o00Oo0 = cacheKey;
        this.o00Ooo = priority;
    }

    /** The cache request for a media URI: its URL is the URI itself, the other fields unset. */
    public static zzts OooOo0O(Uri uri) {
        return uri == null ? null : new zzts(uri.toString(), 0L, null, null, null, new Bundle(), false, 0L, null, 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.OooooOo, false);
        SafeParcelWriter.writeLong(parcel, 3, this.Oooooo0);
        SafeParcelWriter.writeString(parcel, 4, this.Oooooo, false);
        SafeParcelWriter.writeString(parcel, 5, this.OoooooO, false);
        SafeParcelWriter.writeString(parcel, 6, this.Ooooooo, false);
        SafeParcelWriter.writeBundle(parcel, 7, this.o0OoOo0, false);
        SafeParcelWriter.writeBoolean(parcel, 8, this.ooOO);
        SafeParcelWriter.writeLong(parcel, 9, this.o00O0O);
        SafeParcelWriter.writeString(parcel, 10, this.o00Oo0, false);
        SafeParcelWriter.writeInt(parcel, 11, this.o00Ooo);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
