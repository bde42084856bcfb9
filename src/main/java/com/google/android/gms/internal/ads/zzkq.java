package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.ads.internal.ParcelableCreator2;

/**
 * DRM initialization data of a media format (zzit): the scheme type and its data. Nothing in the
 * tree reads them; they travel with the format. Written and read here in the same order
 * (ParcelableCreator2 calls the Parcel constructor).
 */
public final class zzkq implements Parcelable {
    public static final Parcelable.Creator<zzkq> CREATOR = new ParcelableCreator2();

    @Nullable
    public final String OooooOo;
    @Nullable
    public final byte[] Oooooo0;

    public zzkq(Parcel parcel) {
        this.OooooOo = parcel.readString();
        this.Oooooo0 = parcel.createByteArray();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.OooooOo);
        parcel.writeByteArray(this.Oooooo0);
    }
}
