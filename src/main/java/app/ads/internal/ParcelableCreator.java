/*
 * A Parcelable creator that rebuilds zzit objects from a Parcel and allocates zzit arrays of the
 * requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzit;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new zzit(parcel);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new zzit[size];
    }
}
