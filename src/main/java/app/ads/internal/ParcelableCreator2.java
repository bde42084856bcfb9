/*
 * Parcelable.Creator that rebuilds zzkq objects through zzkq's Parcel constructor and allocates
 * zzkq arrays of the requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzkq;

/** A {@link Parcelable.Creator} for {@link zzkq}. */
public final class ParcelableCreator2 implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return new zzkq(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return new zzkq[size];
  }
}
