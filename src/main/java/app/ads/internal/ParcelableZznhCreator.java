/*
 * Parcelable creator that rebuilds a zznh through its Parcel constructor and makes zznh arrays of
 * the requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zznh;

public final class ParcelableZznhCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        return new zznh(p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zznh[size];
    }
}
