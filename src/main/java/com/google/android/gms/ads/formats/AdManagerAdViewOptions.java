package com.google.android.gms.ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import ads.nativead.AdManagerAdViewOptionsCreator;
import app.ads.internal.ShouldDelayBannerRenderingListener;
import app.ads.internal.ShouldDelayBannerRenderingListenerStub;

/**
 * The ad manager banner view options of an ad loader as they cross a binder (read by
 * AdManagerAdViewOptionsCreator): 1 manual impressions, 2 the banner rendering delay listener.
 */
public final class AdManagerAdViewOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdManagerAdViewOptions> CREATOR = new AdManagerAdViewOptionsCreator();

    private final boolean manualImpressionsEnabled;
    @Nullable
    private final IBinder renderingListener;

    public AdManagerAdViewOptions(boolean manualImpressionsEnabled, @Nullable IBinder renderingListener) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.renderingListener = renderingListener;
    }

    public final boolean OooOo0O() {
        return manualImpressionsEnabled;
    }

    @Nullable
    public final ShouldDelayBannerRenderingListener OooOoO0() {
        return renderingListener == null ? null : ShouldDelayBannerRenderingListenerStub.asInterface(renderingListener);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, manualImpressionsEnabled);
        SafeParcelWriter.writeIBinder(parcel, 2, renderingListener, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
