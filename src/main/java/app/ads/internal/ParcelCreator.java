/*
 * Parcelable creator for zzmz: createFromParcel leaves reading to zzmz's Parcel constructor, and
 * newArray returns a typed array of the requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzmz;

public final class ParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzmz(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzmz[size];
    }
}
