package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.ads.internal.ZztpParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.io.InputStream;

/**
 * The ads cache service's answer (fields 2 to 6, read by ZztpParcelCreator): 2 the cached data as
 * a file descriptor, 3 served from the cache, 4 cache full, 5 content length, 6 cache complete.
 * The empty answer (no descriptor) is what CacheServiceConnection gives without a service.
 */
public final class zztp extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zztp> CREATOR = new ZztpParcelCreator();

    @Nullable
    private final ParcelFileDescriptor OooooOo;
    private final boolean Oooooo0;
    private final boolean Oooooo;
    private final long OoooooO;
    private final boolean Ooooooo;

    public zztp() {
        this(null, false, false, 0L, false);
    }

    public zztp(@Nullable ParcelFileDescriptor descriptor, boolean fromCache, boolean cacheFull, long contentLength, boolean cacheComplete) {
        this.OooooOo = descriptor;
        this.Oooooo0 = fromCache;
        this.Oooooo = cacheFull;
        this.OoooooO = contentLength;
        this.Ooooooo = cacheComplete;
    }

    /** Whether the answer carries data. */
    public final boolean zza() {
        return this.OooooOo != null;
    }

    /** The data, read through the descriptor (closed with the stream); null without data. */
    @Nullable
    public final InputStream OooOo0O() {
        return this.OooooOo == null ? null : new ParcelFileDescriptor.AutoCloseInputStream(this.OooooOo);
    }

    public final boolean OooOooo() {
        return this.Oooooo0;
    }

    public final boolean Oooo000() {
        return this.Oooooo;
    }

    public final long Oooo0OO() {
        return this.OoooooO;
    }

    public final boolean Oooo0o() {
        return this.Ooooooo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.OooooOo, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.Oooooo0);
        SafeParcelWriter.writeBoolean(parcel, 4, this.Oooooo);
        SafeParcelWriter.writeLong(parcel, 5, this.OoooooO);
        SafeParcelWriter.writeBoolean(parcel, 6, this.Ooooooo);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
