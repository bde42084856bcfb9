package com.google.android.gms.internal.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import ads.client.api.AdSize;

/**
 * Reads a banner's XML attributes (app namespace): "adSize" (one size) or "adSizes" (a comma list),
 * and "adUnitId". A size is a named size (BANNER, FULL_BANNER, ...) or "WIDTHxHEIGHT" in dp, where
 * FULL_WIDTH and AUTO_HEIGHT stand for those sizes. Bad values throw IllegalArgumentException,
 * which AdViewController shows as an error placeholder.
 */
public final class zzzf {
    private static final String NAMESPACE = "http://schemas.android.com/apk/res-auto";
    private final AdSize[] adSizes;
    private final String adUnitId;
    private final boolean listGiven;

    public zzzf(Context context, AttributeSet attrs) {
        String size = attrs.getAttributeValue(NAMESPACE, "adSize");
        String sizes = attrs.getAttributeValue(NAMESPACE, "adSizes");
        if (size != null && sizes != null) {
            throw new IllegalArgumentException("Give either the adSize or the adSizes attribute, not both.");
        }
        if (size == null && sizes == null) {
            throw new IllegalArgumentException("The adSize or adSizes attribute is missing.");
        }
        listGiven = sizes != null;
        String[] names = (listGiven ? sizes : size).split("\\s*,\\s*");
        adSizes = new AdSize[names.length];
        for (int i = 0; i < names.length; i++) {
            adSizes[i] = parseSize(names[i].trim());
        }
        adUnitId = attrs.getAttributeValue(NAMESPACE, "adUnitId");
        if (TextUtils.isEmpty(adUnitId)) {
            throw new IllegalArgumentException("The adUnitId attribute is missing.");
        }
    }

    public final AdSize[] OooO00o(boolean allowMultipleSizes) {
        if (!allowMultipleSizes && listGiven) {
            throw new IllegalArgumentException("This ad view takes the adSize attribute, not adSizes.");
        }
        return adSizes;
    }

    public final String OooO0O0() {
        return adUnitId;
    }

    private static AdSize parseSize(String name) {
        switch (name) {
            case "BANNER":
                return AdSize.BANNER;
            case "FULL_BANNER":
                return AdSize.FULL_BANNER;
            case "LARGE_BANNER":
                return AdSize.LARGE_BANNER;
            case "LEADERBOARD":
                return AdSize.LEADERBOARD;
            case "MEDIUM_RECTANGLE":
                return AdSize.MEDIUM_RECTANGLE;
            case "WIDE_SKYSCRAPER":
                return AdSize.WIDE_SKYSCRAPER;
            case "SMART_BANNER":
                return AdSize.SMART_BANNER;
            case "FLUID":
                return AdSize.FLUID;
            case "SEARCH":
                return AdSize.SEARCH;
            default:
                String[] parts = name.split("x");
                if (parts.length != 2) {
                    throw new IllegalArgumentException("Could not parse the ad size: " + name);
                }
                try {
                    int width = "FULL_WIDTH".equals(parts[0]) ? AdSize.FULL_WIDTH : Integer.parseInt(parts[0]);
                    int height = "AUTO_HEIGHT".equals(parts[1]) ? AdSize.AUTO_HEIGHT : Integer.parseInt(parts[1]);
                    return new AdSize(width, height);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("Could not parse the ad size: " + name);
                }
        }
    }
}
