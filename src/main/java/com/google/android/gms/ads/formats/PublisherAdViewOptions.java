package com.google.android.gms.ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import ads.nativead.PublisherAdViewOptionsCreator;
import app.ads.internal.AdMetadata;
import app.ads.internal.ShouldDelayBannerRenderingListener;
import app.ads.internal.ShouldDelayBannerRenderingListenerStub;
import app.ads.internal.bundleSourceProvider;

/**
 * The publisher banner view options of an ad loader as they cross a binder (read by
 * PublisherAdViewOptionsCreator): 1 manual impressions, 2 the app event listener, 3 the banner
 * rendering delay listener (AdManagerAdViewOptions' field 2).
 */
public final class PublisherAdViewOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublisherAdViewOptions> CREATOR = new PublisherAdViewOptionsCreator();

    private final boolean manualImpressionsEnabled;
    @Nullable
    private final IBinder appEventListener;
    @Nullable
    private final IBinder renderingListener;

    public PublisherAdViewOptions(boolean manualImpressionsEnabled, @Nullable IBinder appEventListener, @Nullable IBinder renderingListener) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.appEventListener = appEventListener;
        this.renderingListener = renderingListener;
    }

    public final boolean zza() {
        return manualImpressionsEnabled;
    }

    @Nullable
    public final AdMetadata OooOo0O() {
        if (appEventListener == null) {
            return null;
        }
        IInterface local = appEventListener.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        return local instanceof AdMetadata ? (AdMetadata) local : new bundleSourceProvider(appEventListener);
    }

    @Nullable
    public final ShouldDelayBannerRenderingListener OooOoO0() {
        return renderingListener == null ? null : ShouldDelayBannerRenderingListenerStub.asInterface(renderingListener);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, manualImpressionsEnabled);
        SafeParcelWriter.writeIBinder(parcel, 2, appEventListener, false);
        SafeParcelWriter.writeIBinder(parcel, 3, renderingListener, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
