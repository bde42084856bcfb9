package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.ads.internal.ConfigKeys;
import app.ads.internal.ConfigManager;
import app.ads.internal.FullScreenAdFormat;
import app.ads.internal.SafeParcelCreator;
import app.ads.internal.SignalKeyConstants;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The ad pool configuration of one full-screen format as it crosses a binder (read by
 * SafeParcelCreator): 1 the format's ordinal, 2 the most pools, 3 the ads per pool, 4 the time to
 * live in seconds, 5 a string, 6 the eviction strategy (1-based), 7 an int no caller reads. The
 * context is not sent and is null on the far side.
 */
public final class zzdsy extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzdsy> CREATOR = new SafeParcelCreator();

    @Nullable
    public final Context Oooooo0;
    public final FullScreenAdFormat OoooooO;
    public final int Ooooooo;
    public final int o0OoOo0;
    public final int ooOO;
    public final String o00O0O;
    public final int o00Oo0;
    public final int oo000o;

    private zzdsy(@Nullable Context context, FullScreenAdFormat format, int maxPools, int poolSize, int ttlSeconds,
            String name, int extra, int evictionStrategy) {
        this.Oooooo0 = context;
        this.OoooooO = format;
        this.Ooooooo = maxPools;
        this.o0OoOo0 = poolSize;
        this.ooOO = ttlSeconds;
        this.o00O0O = name;
        this.o00Oo0 = extra;
        this.oo000o = evictionStrategy;
    }

    public zzdsy(int format, int maxPools, int poolSize, int ttlSeconds, String name, int evictionStrategy, int extra) {
        this(null, FullScreenAdFormat.values()[format], maxPools, poolSize, ttlSeconds, name, extra, evictionStrategy);
    }

    /**
     * Built from the flags that exist: the app-open cache size or the ad slot count sizes both the
     * pools and their number, entries live CACHE_TIMEOUT_SECONDS, and the first eviction strategy
     * is used.
     */
    public static zzdsy OooOo0O(FullScreenAdFormat format, Context context) {
        ConfigManager flags = ConfigManager.getInstance();
        int size = flags.get(format == FullScreenAdFormat.AppOpen ? SignalKeyConstants.APP_OPEN_CACHE_SIZE : ConfigKeys.AD_SLOT_COUNT);
        return new zzdsy(context, format, size, size, flags.get(SignalKeyConstants.CACHE_TIMEOUT_SECONDS), "", 0, 1);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.OoooooO.ordinal());
        SafeParcelWriter.writeInt(parcel, 2, this.Ooooooo);
        SafeParcelWriter.writeInt(parcel, 3, this.o0OoOo0);
        SafeParcelWriter.writeInt(parcel, 4, this.ooOO);
        SafeParcelWriter.writeString(parcel, 5, this.o00O0O, false);
        SafeParcelWriter.writeInt(parcel, 6, this.oo000o);
        SafeParcelWriter.writeInt(parcel, 7, this.o00Oo0);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
