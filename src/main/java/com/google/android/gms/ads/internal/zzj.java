package com.google.android.gms.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.api.loader.SettingsParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The overlay's display options as they cross a binder (fields 2 to 10, read by
 * SettingsParcelCreator): the standalone flag AdOverlay reads first, a second flag, a string, a
 * flag, the volume, an int (-1 when unset), and three flags AdOverlay reads for the window.
 */
public final class zzj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzj> CREATOR = new SettingsParcelCreator();

    public final boolean OooooOo;
    public final boolean Oooooo0;
    public final String Oooooo;
    public final boolean OoooooO;
    public final float Ooooooo;
    public final int o0OoOo0;
    public final boolean ooOO;
    public final boolean o00O0O;
    public final boolean o00Oo0;

    public zzj(boolean b2, boolean b3, String s4, boolean b5, float f6, int i7, boolean b8, boolean b9, boolean b10) {
        this.OooooOo = b2;
        this.Oooooo0 = b3;
        this.Oooooo = s4;
        this.OoooooO = b5;
        this.Ooooooo = f6;
        this.o0OoOo0 = i7;
        this.ooOO = b8;
        this.o00O0O = b9;
        this.o00Oo0 = b10;
    }

    /** The launchers' form: no string. */
    public zzj(boolean b2, boolean b3, boolean b5, float f6, int i7, boolean b8, boolean b9, boolean b10) {
        this(b2, b3, null, b5, f6, i7, b8, b9, b10);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, this.OooooOo);
        SafeParcelWriter.writeBoolean(parcel, 3, this.Oooooo0);
        SafeParcelWriter.writeString(parcel, 4, this.Oooooo, false);
        SafeParcelWriter.writeBoolean(parcel, 5, this.OoooooO);
        SafeParcelWriter.writeFloat(parcel, 6, this.Ooooooo);
        SafeParcelWriter.writeInt(parcel, 7, this.o0OoOo0);
        SafeParcelWriter.writeBoolean(parcel, 8, this.ooOO);
        SafeParcelWriter.writeBoolean(parcel, 9, this.o00O0O);
        SafeParcelWriter.writeBoolean(parcel, 10, this.o00Oo0);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
