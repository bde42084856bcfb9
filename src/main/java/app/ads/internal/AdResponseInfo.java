package app.ads.internal;

import android.content.pm.PackageInfo;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzawc;

import java.util.List;

/**
 * Wraps a response together with its slot.
 */
public final class AdResponseInfo {
    private final zzawc response;
    private final int slot;

    public AdResponseInfo(zzawc ad, int idx) {
        response = ad;
        slot = idx;
    }

    /**
     * Returns the slot.
     */
    public final int getSlot() {
        return slot;
    }

    /**
     * Returns the request's package name (zzawc.OoooooO) unchanged.
     */
    public final String getPackageName() {
        return response.OoooooO;
    }

    /**
     * Returns the "ms" string of the response extras.
     */
    public final String getSequence() {
        // Bundle.getString returns null when there is no "ms" key. A null extras bundle throws
        // NullPointerException.
        return response.OooooOo.getString("ms");
    }

    @Nullable
    public final PackageInfo getPackageInfo() {
        return response.o0OoOo0;
    }

    /** The request's package-name list. */
    public final List<String> getNameList() {
        return response.Ooooooo;
    }

    public final String getUserAgent() {
        return response.o00O0O;
    }

    // Chosen: the request's other string (ooOO) is read as the app id; nothing else in the tree names it.
    public final String getAppId() {
        return response.ooOO;
    }
}
