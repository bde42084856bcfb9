package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import ads.client.api.AdSize;
import app.ads.internal.ParcelCreator3;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An ad size as it crosses a binder (fields 2 to 16, read by ParcelCreator3): 2 the size string,
 * 3 height (dp; -2 auto), 4 height in pixels, 5 full screen, 6 width (dp; -1 full width), 7 width
 * in pixels, 8 the sizes of a multi-size request (null for one size), 9 no size (invalid),
 * 10 fluid, 11 fluid size mode of the view, 12 app open, 13 native, 14 rewarded, 15 inline
 * adaptive, 16 not set by this code.
 */
public final class zzyx extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzyx> CREATOR = new ParcelCreator3();

    public final String OooooOo;
    public final int Oooooo0;
    public final int Oooooo;
    public final boolean OoooooO;
    public final int Ooooooo;
    public final int o0OoOo0;
    @Nullable
    public final zzyx[] ooOO;
    public final boolean o00O0O;
    public final boolean o00Oo0;
    public boolean o00Ooo;
    public boolean o00o0O;
    public boolean o00ooo;
    public boolean oo000o;
    public boolean o00oO0o;
    public boolean o00oO0O;

    public zzyx(String size, int height, int heightPixels, boolean fullScreen, int width, int widthPixels,
            @Nullable zzyx[] sizes, boolean noSize, boolean fluid, boolean fluidMode, boolean appOpen,
            boolean nativeAd, boolean rewarded, boolean inlineAdaptive, boolean flag16) {
        this.OooooOo = size;
        this.Oooooo0 = height;
        this.Oooooo = heightPixels;
        this.OoooooO = fullScreen;
        this.Ooooooo = width;
        this.o0OoOo0 = widthPixels;
        this.ooOO = sizes;
        this.o00O0O = noSize;
        this.o00Oo0 = fluid;
        this.o00Ooo = fluidMode;
        this.o00o0O = appOpen;
        this.o00ooo = nativeAd;
        this.oo000o = rewarded;
        this.o00oO0o = inlineAdaptive;
        this.o00oO0O = flag16;
    }

    /** A full-screen (interstitial) size. */
    public zzyx() {
        this("interstitial_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    public zzyx(Context context, AdSize size) {
        this(context, new AdSize[] {size});
    }

    /** The first size gives the dimensions; a request of several sizes lists each in field 8. */
    public zzyx(Context context, AdSize[] sizes) {
        this(sizes[0].toString(), sizes[0].getHeight(), sizes[0].getHeightInPixels(context), false,
                sizes[0].getWidth(), sizes[0].getWidthInPixels(context), sizesOf(context, sizes), false,
                sizes[0].isFluid(), false, false, false, false, sizes[0].isAdaptive(), false);
    }

    @Nullable
    private static zzyx[] sizesOf(Context context, AdSize[] sizes) {
        if (sizes.length == 1) {
            return null;
        }
        zzyx[] result = new zzyx[sizes.length];
        for (int i = 0; i < sizes.length; i++) {
            result[i] = new zzyx(context, sizes[i]);
        }
        return result;
    }

    /** The invalid size: no size at all. */
    public static zzyx Oooo0OO() {
        return new zzyx("invalid", 0, 0, false, 0, 0, null, true, false, false, false, false, false, false, false);
    }

    /** The size of an app-open ad (full screen). */
    public static zzyx Oooo000() {
        return new zzyx("app_open", 0, 0, true, 0, 0, null, false, false, false, true, false, false, false, false);
    }

    /** The size of a native ad request. */
    public static zzyx OooOoO0() {
        return new zzyx("native", 0, 0, false, 0, 0, null, false, false, false, false, true, false, false, false);
    }

    /** The size of a rewarded ad (full screen). */
    public static zzyx OooOooo() {
        return new zzyx("rewarded", 0, 0, true, 0, 0, null, false, false, false, false, false, true, false, false);
    }

    /** The height in pixels of an auto-height (smart) banner: 32, 50 or 90 dp by the screen height. */
    public static int OooOo0O(DisplayMetrics metrics) {
        int screenDp = (int) (metrics.heightPixels / metrics.density);
        int heightDp = screenDp <= 400 ? 32 : screenDp <= 720 ? 50 : 90;
        return (int) (heightDp * metrics.density);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.OooooOo, false);
        SafeParcelWriter.writeInt(parcel, 3, this.Oooooo0);
        SafeParcelWriter.writeInt(parcel, 4, this.Oooooo);
        SafeParcelWriter.writeBoolean(parcel, 5, this.OoooooO);
        SafeParcelWriter.writeInt(parcel, 6, this.Ooooooo);
        SafeParcelWriter.writeInt(parcel, 7, this.o0OoOo0);
        SafeParcelWriter.writeTypedArray(parcel, 8, this.ooOO, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 9, this.o00O0O);
        SafeParcelWriter.writeBoolean(parcel, 10, this.o00Oo0);
        SafeParcelWriter.writeBoolean(parcel, 11, this.o00Ooo);
        SafeParcelWriter.writeBoolean(parcel, 12, this.o00o0O);
        SafeParcelWriter.writeBoolean(parcel, 13, this.o00ooo);
        SafeParcelWriter.writeBoolean(parcel, 14, this.oo000o);
        SafeParcelWriter.writeBoolean(parcel, 15, this.o00oO0o);
        SafeParcelWriter.writeBoolean(parcel, 16, this.o00oO0O);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
