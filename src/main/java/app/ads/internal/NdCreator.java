/*
 * Parcelable.Creator that rebuilds a zznd through its Parcel constructor and allocates zznd arrays
 * of the requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zznd;

public final class NdCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zznd(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zznd[size];
    }
}
