package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.request2.AdRequest;
import app.ads.internal.StringPairParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The rewarded ad's user id and custom data as they cross a binder (read by
 * StringPairParcelCreator; RewardedAdImpl reads 1 as the user id, 2 as the custom data). Built from
 * ads.request2.AdRequest, whose two strings it carries in their declaration order.
 */
public final class zzaxz extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaxz> CREATOR = new StringPairParcelCreator();

    public final String OooooOo;
    public final String Oooooo0;

    public zzaxz(AdRequest request) {
        this(request.getKeywords(), request.getContentUrl());
    }

    public zzaxz(String userId, String customData) {
        this.OooooOo = userId;
        this.Oooooo0 = customData;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.OooooOo, false);
        SafeParcelWriter.writeString(parcel, 2, this.Oooooo0, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
