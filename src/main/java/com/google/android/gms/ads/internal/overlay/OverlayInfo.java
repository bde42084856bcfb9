package com.google.android.gms.ads.internal.overlay;

/**
 * What an overlay shows when it opens a new web view: the HTML (primaryId) and the base URL it
 * loads under (secondaryId), as AdOverlayInfoParcel's 11-argument form takes them.
 */
public final class OverlayInfo {
    public final String primaryId;
    public final String secondaryId;

    public OverlayInfo(String html, String baseUrl) {
        this.primaryId = html;
        this.secondaryId = baseUrl;
    }
}
