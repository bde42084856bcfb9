/*
 * Parcelable creator that rebuilds a zzqm through its Parcel constructor and makes zzqm arrays of
 * the requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzqm;

public final class ZzqmParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        return new zzqm(p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzqm[size];
    }
}
