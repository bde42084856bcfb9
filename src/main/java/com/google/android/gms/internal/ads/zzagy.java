package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import ads.client.api.AdOptions;
import app.ads.internal.AttributionInfoCreator;
import app.ads.nativead.NativeAdOptions;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Native ad options as they cross a binder (read by AttributionInfoCreator): 1 the options type,
 * 2 return image URLs, 3 image orientation, 4 custom mute, 5 media aspect ratio, 6 video options,
 * 7 multiple images, 8 AdChoices placement. Type 4 carries every field, 3 all but 7 and 8, 2 all
 * but 6 to 8 (as AdRequestConfig reads them).
 */
public final class zzagy extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzagy> CREATOR = new AttributionInfoCreator();

    public final int OooooOo;
    public final boolean Oooooo0;
    public final int Oooooo;
    public final boolean OoooooO;
    public final int Ooooooo;
    @Nullable
    public final zzady o0OoOo0;
    public final boolean ooOO;
    public final int o00O0O;

    public zzagy(int type, boolean returnUrls, int orientation, boolean customMute, int aspectRatio,
            @Nullable zzady videoOptions, boolean multipleImages, int adChoicesPlacement) {
        this.OooooOo = type;
        this.Oooooo0 = returnUrls;
        this.Oooooo = orientation;
        this.OoooooO = customMute;
        this.Ooooooo = aspectRatio;
        this.o0OoOo0 = videoOptions;
        this.ooOO = multipleImages;
        this.o00O0O = adChoicesPlacement;
    }

    public zzagy(ads.nativead.NativeAdOptions options) {
        this(4, options.shouldReturnUrlsForImageAssets(), options.getImageOrientation(),
                options.shouldRequestCustomMuteThisAd(), options.getMediaAspectRatio(),
                options.getVideoOptions() == null ? null : new zzady(options.getVideoOptions()),
                options.shouldRequestMultipleImages(), options.getAdChoicesPlacement());
    }

    /** The options for the native ad API; null gives the builder's defaults. */
    public static NativeAdOptions OooOo0O(@Nullable zzagy options) {
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        if (options == null) {
            return builder.build();
        }
        switch (options.OooooOo) {
            case 4:
                builder.setRequestMultipleImages(options.ooOO);
                builder.setAdChoicesPlacement(options.o00O0O);
                // fall through
            case 3:
                if (options.o0OoOo0 != null) {
                    builder.setVideoOptions(new AdOptions(options.o0OoOo0));
                }
                // fall through
            case 2:
                builder.setMediaAspectRatio(options.Ooooooo);
                break;
        }
        builder.setReturnUrlsForImages(options.Oooooo0);
        return builder.build();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.OooooOo);
        SafeParcelWriter.writeBoolean(parcel, 2, this.Oooooo0);
        SafeParcelWriter.writeInt(parcel, 3, this.Oooooo);
        SafeParcelWriter.writeBoolean(parcel, 4, this.OoooooO);
        SafeParcelWriter.writeInt(parcel, 5, this.Ooooooo);
        SafeParcelWriter.writeParcelable(parcel, 6, this.o0OoOo0, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 7, this.ooOO);
        SafeParcelWriter.writeInt(parcel, 8, this.o00O0O);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
