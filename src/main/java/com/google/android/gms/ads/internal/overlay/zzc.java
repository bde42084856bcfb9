package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.overlay.LauncherIntentInfoCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The overlay's launch info as it crosses a binder (fields 2 to 11, read by
 * LauncherIntentInfoCreator): seven strings, the intent to start (o00O0O), a binder StoreHolder
 * receives, and a flag.
 */
public final class zzc extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzc> CREATOR = new LauncherIntentInfoCreator();

    public final String OooooOo;
    public final String Oooooo0;
    public final String Oooooo;
    public final String OoooooO;
    public final String Ooooooo;
    public final String o0OoOo0;
    public final String ooOO;
    public final Intent o00O0O;
    public final IBinder o00Oo0;
    public final boolean o00Ooo;

    public zzc(String s2, String s3, String s4, String s5, String s6, String s7, String s8, Intent intent,
            IBinder binder, boolean b11) {
        this.OooooOo = s2;
        this.Oooooo0 = s3;
        this.Oooooo = s4;
        this.OoooooO = s5;
        this.Ooooooo = s6;
        this.o0OoOo0 = s7;
        this.ooOO = s8;
        this.o00O0O = intent;
        this.o00Oo0 = binder;
        this.o00Ooo = b11;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.OooooOo, false);
        SafeParcelWriter.writeString(parcel, 3, this.Oooooo0, false);
        SafeParcelWriter.writeString(parcel, 4, this.Oooooo, false);
        SafeParcelWriter.writeString(parcel, 5, this.OoooooO, false);
        SafeParcelWriter.writeString(parcel, 6, this.Ooooooo, false);
        SafeParcelWriter.writeString(parcel, 7, this.o0OoOo0, false);
        SafeParcelWriter.writeString(parcel, 8, this.ooOO, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.o00O0O, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 10, this.o00Oo0, false);
        SafeParcelWriter.writeBoolean(parcel, 11, this.o00Ooo);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
