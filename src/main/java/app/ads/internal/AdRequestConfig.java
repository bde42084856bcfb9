/*
 * Holds the targeting and option values for one ad request and exposes them through
 * MediationAdOptions getters. The constructor copies its arguments into final fields and splits
 * the flag strings into two stores. Custom entries go into a key-to-Boolean map, and all other
 * entries go into a plain list that later getters test for specific values. Native ad options are
 * rebuilt from requestParams on each getDefaultOptions call. Some getters read app-wide state from
 * the AdsManager singleton instead of fields.
 */
package app.ads.internal;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzagy;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ads.client.api.AdOptions;
import app.ads.nativead.NativeAdOptions;
import ads.mediation.listener.MediationAdOptions;

public final class AdRequestConfig implements MediationAdOptions {
    /**
     * Holds the flag entries that do not start with "custom:", in their original order and with
     * duplicates kept.
     */
    private final List<String> flags = new ArrayList<>();
    private final zzagy requestParams;
    /**
     * Filled only by the constructor; a later custom entry with the same key overwrites an earlier
     * one.
     */
    private final Map<String, Boolean> customTargeting = new HashMap<>();
    private final boolean manualImpressions;
    private final Date birthday;
    private final Set<String> keywords;
    private final Location location;
    private final int gender;
    private final int maxAdContentRating;
    private final boolean flagValue;
    private final String publisherId;

    public AdRequestConfig(@Nullable Date birthday, int gender, @Nullable Set<String> keywords, @Nullable Location location, boolean adTagValue, int maxAdContentRating, zzagy requestParams, List<String> flags, boolean flagValue, int flagCount, String publisherId) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        manualImpressions = adTagValue;
        this.maxAdContentRating = maxAdContentRating;
        this.requestParams = requestParams;
        this.flagValue = flagValue;
        this.publisherId = publisherId;
        // A null list leaves both flags and customTargeting empty.
        if (flags != null) {
            for (String flag : flags) {
                // Entries of the form "custom:<key>:<true|false>" become custom options.
                if (flag.startsWith("custom:")) {
                    // The limit of 3 keeps any further colons in the value, so "custom:a:b:c"
                    // yields the value "b:c", which matches neither true nor false and is dropped;
                    // "custom:a" splits into two parts and is dropped as well.
                    String[] customFlagData = flag.split(":", 3);
                    if (customFlagData.length == 3) {
                        if ("true".equals(customFlagData[2])) {
                            customTargeting.put(customFlagData[1], true);
                        } else if ("false".equals(customFlagData[2])) {
                            customTargeting.put(customFlagData[1], false);
                        }
                    }
                } else {
                    this.flags.add(flag);
                }
            }
        }
    }

    @Override
    @Deprecated
    public final int getDesiredLevel() {
        return gender;
    }

    @Override
    public final Map<String, Boolean> getAdUnitId() {
        // Returns the internal map itself, so changes a caller makes show up in later calls.
        return customTargeting;
    }

    @Override
    public final boolean isTestMode() {
        return manualImpressions;
    }

    @Override
    @Deprecated
    public final Date getBirthday() {
        return birthday;
    }

    @Override
    public final int getTargetingValue() {
        return maxAdContentRating;
    }

    @Override
    public final Set<String> getKeywords() {
        return keywords;
    }

    @Override
    public final Location getLocation() {
        return location;
    }

    @Override
    @Deprecated
    public final boolean isChildDirected() {
        return flagValue;
    }

    @Override
    @NonNull
    public final NativeAdOptions getResponseInfo() {
        return zzagy.OooOo0O(requestParams);
    }

    @Override
    public final ads.nativead.NativeAdOptions getDefaultOptions() {
        ads.nativead.NativeAdOptions.Builder builder = new ads.nativead.NativeAdOptions.Builder();
        if (requestParams != null) {
            int requestParamsRequestParamsType = requestParams.OooooOo;
            // The cases fall through. 4 sets multiple images and AdChoices placement, then video
            // options and aspect ratio; 3 starts at video options; 2 sets only the aspect ratio;
            // any other value skips the switch.
            switch (requestParamsRequestParamsType) {
                case 4:
                    builder.setRequestMultipleImages(requestParams.ooOO);
                    builder.setAdChoicesPlacement(requestParams.o00O0O);
                    // fall through
                case 3:
                    zzady videoOptions = requestParams.o0OoOo0;
                    // Video options are wrapped only when present; otherwise the builder keeps its
                    // default.
                    if (videoOptions != null) {
                        builder.setVideoOptions(new AdOptions(videoOptions));
                    }
                    // fall through
                case 2:
                    builder.setMediaAspectRatio(requestParams.Ooooooo);
                    break;
            }
            // These three settings are applied whatever the type value is.
            builder.setReturnUrlsForImageAssets(requestParams.Oooooo0);
            builder.setImageOrientation(requestParams.Oooooo);
            builder.setRequestCustomMuteThisAd(requestParams.OoooooO);
        }
        // With null requestParams, the builder's defaults are returned unchanged.
        return builder.build();
    }

    @Override
    public final boolean isTestModeEnabled() {
        // Reads the muted state of the AdsManager singleton, not a field of this object.
        return AdsManager.getInstance().isAppMuted();
    }

    @Override
    public final boolean isMuted() {
        // True only if a non-custom flag equals exactly "6".
        return flags.contains("6");
    }

    @Override
    public final float getVideoAspectRatio() {
        return AdsManager.getInstance().getAppVolume();
    }

    @Override
    public final boolean isCustomControlsRequested() {
        // True only if a non-custom flag equals exactly "3".
        return flags.contains("3");
    }
}
