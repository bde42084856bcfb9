package com.google.android.gms.ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import ads.nativead.AdManagerAdViewOptionsCreator;
import app.ads.internal.ShouldDelayBannerRenderingListener;
import app.ads.internal.ShouldDelayBannerRenderingListenerStub;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Ad Manager banner view options as they cross a binder (AdManagerAdViewOptionsCreator: 1 the flag AdRequestBuilder9 takes as
 * hasViewOptions, 2 the should-delay-banner-rendering listener's binder).
 */
public final class AdManagerAdViewOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdManagerAdViewOptions> CREATOR = new AdManagerAdViewOptionsCreator();

    private final boolean enabled;
    @Nullable
    private final IBinder delayListener;

    public AdManagerAdViewOptions(boolean enabled, @Nullable IBinder delayListener) {
        this.enabled = enabled;
        this.delayListener = delayListener;
    }

    public final boolean OooOo0O() {
        return this.enabled;
    }

    @Nullable
    public final ShouldDelayBannerRenderingListener OooOoO0() {
        return this.delayListener == null ? null : ShouldDelayBannerRenderingListenerStub.asInterface(this.delayListener);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        SafeParcelWriter.writeIBinder(parcel, 2, this.delayListener, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
