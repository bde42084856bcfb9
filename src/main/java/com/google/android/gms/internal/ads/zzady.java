package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.api.AdOptions;
import app.ads.internal.TripleBooleanCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The video options of a request as they cross a binder (fields 2 to 4, read by
 * TripleBooleanCreator), in the order VideoPlaybackController reads them: start muted, custom
 * controls requested, click to expand.
 */
public final class zzady extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzady> CREATOR = new TripleBooleanCreator();

    public final boolean OooooOo;
    public final boolean Oooooo0;
    public final boolean Oooooo;

    public zzady(boolean startMuted, boolean customControls, boolean clickToExpand) {
        this.OooooOo = startMuted;
        this.Oooooo0 = customControls;
        this.Oooooo = clickToExpand;
    }

    public zzady(AdOptions options) {
        this(options.isStartMuted(), options.isCustomControlsRequested(), options.isClickToExpandEnabled());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, this.OooooOo);
        SafeParcelWriter.writeBoolean(parcel, 3, this.Oooooo0);
        SafeParcelWriter.writeBoolean(parcel, 4, this.Oooooo);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
