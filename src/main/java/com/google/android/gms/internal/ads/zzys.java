package com.google.android.gms.internal.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.ads.internal.AdRequestParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * An ad request as it crosses a binder: fields 1 to 23 in the order AdRequestParcelCreator reads
 * them and the request builders (AdRequestBuilder6, AdRequestConverter) fill them.
 */
public final class zzys extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzys> CREATOR = new AdRequestParcelCreator();

    public final int OooooOo;
    public final long Oooooo0;
    public final Bundle Oooooo;
    public final int OoooooO;
    public final List<String> Ooooooo;
    public final boolean o0OoOo0;
    public final int ooOO;
    public final boolean o00O0O;
    public final String o00Oo0;
    public final zzadu o00Ooo;
    public final Location o00o0O;
    public final String o00ooo;
    public final Bundle oo000o;
    public final Bundle o00oO0o;
    public final List<String> o00oO0O;
    public final String o0ooOO0;
    public final String o0ooOOo;
    @Deprecated
    public final boolean o0ooOoO;
    @Nullable
    public final zzyk o0OOO0o;
    public final int o0Oo0oo;
    @Nullable
    public final String o0OO00O_2;
    public final List<String> oo0o0Oo;
    public final int o0O0O00;

    public zzys(int version, long birthday, Bundle extras, int gender, List<String> keywords, boolean testing,
            int childDirected, boolean manualImpressions, String requestAgent, zzadu searchRequest,
            Location location, String publisherId, Bundle adapterBundles, Bundle customTargeting,
            List<String> contentKeywords, String mediationId, String caller, boolean designedForFamilies,
            @Nullable zzyk adapterExtras, int underAgeOfConsent, @Nullable String maxAdContentRating,
            List<String> neighboringContentUrls, int timeoutMillis) {
        this.OooooOo = version;
        this.Oooooo0 = birthday;
        this.Oooooo = extras;
        this.OoooooO = gender;
        this.Ooooooo = keywords;
        this.o0OoOo0 = testing;
        this.ooOO = childDirected;
        this.o00O0O = manualImpressions;
        this.o00Oo0 = requestAgent;
        this.o00Ooo = searchRequest;
        this.o00o0O = location;
        this.o00ooo = publisherId;
        this.oo000o = adapterBundles;
        this.o00oO0o = customTargeting;
        this.o00oO0O = contentKeywords;
        this.o0ooOO0 = mediationId;
        this.o0ooOOo = caller;
        this.o0ooOoO = designedForFamilies;
        this.o0OOO0o = adapterExtras;
        this.o0Oo0oo = underAgeOfConsent;
        this.o0OO00O_2 = maxAdContentRating;
        this.oo0o0Oo = neighboringContentUrls;
        this.o0O0O00 = timeoutMillis;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.OooooOo);
        SafeParcelWriter.writeLong(parcel, 2, this.Oooooo0);
        SafeParcelWriter.writeBundle(parcel, 3, this.Oooooo, false);
        SafeParcelWriter.writeInt(parcel, 4, this.OoooooO);
        SafeParcelWriter.writeStringList(parcel, 5, this.Ooooooo, false);
        SafeParcelWriter.writeBoolean(parcel, 6, this.o0OoOo0);
        SafeParcelWriter.writeInt(parcel, 7, this.ooOO);
        SafeParcelWriter.writeBoolean(parcel, 8, this.o00O0O);
        SafeParcelWriter.writeString(parcel, 9, this.o00Oo0, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.o00Ooo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.o00o0O, flags, false);
        SafeParcelWriter.writeString(parcel, 12, this.o00ooo, false);
        SafeParcelWriter.writeBundle(parcel, 13, this.oo000o, false);
        SafeParcelWriter.writeBundle(parcel, 14, this.o00oO0o, false);
        SafeParcelWriter.writeStringList(parcel, 15, this.o00oO0O, false);
        SafeParcelWriter.writeString(parcel, 16, this.o0ooOO0, false);
        SafeParcelWriter.writeString(parcel, 17, this.o0ooOOo, false);
        SafeParcelWriter.writeBoolean(parcel, 18, this.o0ooOoO);
        SafeParcelWriter.writeParcelable(parcel, 19, this.o0OOO0o, flags, false);
        SafeParcelWriter.writeInt(parcel, 20, this.o0Oo0oo);
        SafeParcelWriter.writeString(parcel, 21, this.o0OO00O_2, false);
        SafeParcelWriter.writeStringList(parcel, 22, this.oo0o0Oo, false);
        SafeParcelWriter.writeInt(parcel, 23, this.o0O0O00);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
