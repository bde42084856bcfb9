package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import ads.client.api.AdSize;

import com.google.android.gms.ads.impl.R;

/**
 * The ad view's XML attributes (R.styleable.AdsAttrs): adSize (one size), adSizes (a comma-separated
 * list) and adUnitId. A size is a constant name (BANNER, FULL_BANNER, LARGE_BANNER, LEADERBOARD,
 * MEDIUM_RECTANGLE, WIDE_SKYSCRAPER, SMART_BANNER, FLUID, SEARCH) or "WIDTHxHEIGHT", where width may be
 * FULL_WIDTH and height AUTO_HEIGHT. A missing or unreadable value throws IllegalArgumentException with the
 * message the view shows.
 */
public final class zzzf {
    private final String OooOooO;
    private final String OooOooo;
    private final String Oooo000;

    public zzzf(Context context, AttributeSet attrs) {
        TypedArray values = context.getResources().obtainAttributes(attrs, R.styleable.AdsAttrs);
        try {
            this.OooOooO = values.getString(R.styleable.AdsAttrs_adSize);
            this.OooOooo = values.getString(R.styleable.AdsAttrs_adSizes);
            this.Oooo000 = values.getString(R.styleable.AdsAttrs_adUnitId);
        } finally {
            values.recycle();
        }
    }

    /** The sizes of the view: adSize, or with allowMultipleSizes adSizes; exactly one of the two may be set. */
    public final AdSize[] OooO00o(boolean allowMultipleSizes) {
        boolean hasSize = !TextUtils.isEmpty(OooOooO);
        boolean hasSizes = !TextUtils.isEmpty(OooOooo);
        if (hasSize && hasSizes) {
            throw new IllegalArgumentException("Either XML attribute \"adSize\" or XML attribute \"adSizes\" should be specified, but not both.");
        }
        if (hasSizes && !allowMultipleSizes) {
            throw new IllegalArgumentException("XML attribute \"adSizes\" is not supported by this view; use \"adSize\".");
        }
        if (!hasSize && !hasSizes) {
            throw new IllegalArgumentException(allowMultipleSizes
                    ? "Required XML attribute \"adSize\" or \"adSizes\" was missing."
                    : "Required XML attribute \"adSize\" was missing.");
        }
        String attribute = hasSize ? "adSize" : "adSizes";
        String[] tokens = (hasSize ? OooOooO : OooOooo).split("\\s*,\\s*");
        AdSize[] sizes = new AdSize[tokens.length];
        for (int i = 0; i < tokens.length; i++) {
            AdSize size = OooO0OO(tokens[i].trim());
            if (size == null) {
                throw new IllegalArgumentException("Could not parse XML attribute \"" + attribute + "\": " + tokens[i]);
            }
            sizes[i] = size;
        }
        return sizes;
    }

    /** The ad unit id; throws when the attribute is missing. */
    public final String OooO0O0() {
        if (TextUtils.isEmpty(Oooo000)) {
            throw new IllegalArgumentException("Required XML attribute \"adUnitId\" was missing.");
        }
        return Oooo000;
    }

    // Chosen: a size is named as AdSize names its constants, or written WIDTHxHEIGHT.
    private static AdSize OooO0OO(String name) {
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
                break;
        }
        String[] parts = name.split("x");
        if (parts.length != 2) {
            return null;
        }
        try {
            int width = "FULL_WIDTH".equals(parts[0]) ? AdSize.FULL_WIDTH : Integer.parseInt(parts[0]);
            int height = "AUTO_HEIGHT".equals(parts[1]) ? AdSize.AUTO_HEIGHT : Integer.parseInt(parts[1]);
            return new AdSize(width, height);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
