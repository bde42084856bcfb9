package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzym;

/**
 * Callback interface for reporting ad event results.
 */
public interface AdEventListener6 {

    void onReady();

    void onError(int errorCode);

    void onSuccess(zzym adData);

    void onErrorMessage(int errorCode, @Nullable String adUnitId);
}
