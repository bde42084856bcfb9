/*
 * Callbacks for overlay events: ad creation with its collaborators, load results with or without a
 * URL, overlay info and visibility changes.
 */
package app.ads.internal;

import ads.compat.IWorkManagerUtil;

import com.google.android.gms.ads.internal.overlay.OverlayInfo;

public interface OverlayListener {
    void onAdCreated(IWorkManagerUtil iWorkManagerUtil, EventQueue databaseWriter, RequestBuilder2 requestBuilder2, ResultCallback3 resultCallback3, String str, String str2, int i);

    void onLoadResult(boolean z, int i, String str);

    /**
     * Same shape as onLoadResult plus a second string.
     */
    void onLoadResultWithUrl(boolean z, int i, String str, String str2);

    void onOverlayInfo(OverlayInfo overlayInfo);

    void onVisibilityChanged(boolean z, int i);
}
