package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

/** A listener AdInfoSetter hands the ad's info (an error parcel) to. */
public interface AdInfoReceiver {
    void onAdInfo(zzym adInfo);
}
