/*
 * Parcelable.Creator that builds zznb objects through zznb's Parcel constructor and makes zznb
 * arrays of the requested size.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zznb;

public final class ParcelCreator2
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return new zznb(parcel);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new zznb[size];
  }
}
