package com.google.android.gms.ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import ads.nativead.PublisherAdViewOptionsCreator;
import app.ads.internal.AdMetadata;
import app.ads.internal.ShouldDelayBannerRenderingListener;
import app.ads.internal.ShouldDelayBannerRenderingListenerStub;
import app.ads.internal.AppEventListenerProxy;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Publisher banner view options as they cross a binder (PublisherAdViewOptionsCreator: 1 the flag AdRequestBuilder9 takes as
 * hasViewOptions, 2 the app event listener's binder (its view options), 3 the should-delay-banner-rendering listener's binder).
 */
public final class PublisherAdViewOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublisherAdViewOptions> CREATOR = new PublisherAdViewOptionsCreator();

    private final boolean enabled;
    @Nullable
    private final IBinder appEventListener;
    @Nullable
    private final IBinder delayListener;

    public PublisherAdViewOptions(boolean enabled, @Nullable IBinder appEventListener, @Nullable IBinder delayListener) {
        this.enabled = enabled;
        this.appEventListener = appEventListener;
        this.delayListener = delayListener;
    }

    public final boolean zza() {
        return this.enabled;
    }

    @Nullable
    public final AdMetadata OooOo0O() {
        if (this.appEventListener == null) {
            return null;
        }
        IInterface local = this.appEventListener.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        return local instanceof AdMetadata ? (AdMetadata) local : new AppEventListenerProxy(this.appEventListener);
    }

    @Nullable
    public final ShouldDelayBannerRenderingListener OooOoO0() {
        return this.delayListener == null ? null : ShouldDelayBannerRenderingListenerStub.asInterface(this.delayListener);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        SafeParcelWriter.writeIBinder(parcel, 2, this.appEventListener, false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.delayListener, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
