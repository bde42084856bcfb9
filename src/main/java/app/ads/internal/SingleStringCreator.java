/*
 * Parcelable creator that rebuilds a zzadu from a safe-parcel object holding one string in field
 * 15. Other fields are skipped, a repeated field 15 keeps the last value, and a missing one yields
 * null. ensureAtEnd then checks that reading stopped exactly at the object's end.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzadu;

public final class SingleStringCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      String value = null;
      int end = SafeParcelReader.validateObjectHeader(parcel);

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         if (SafeParcelReader.getFieldId(header) != 15) {
            SafeParcelReader.skipUnknownField(parcel, header);
         } else {
            value = SafeParcelReader.createString(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzadu(value);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzadu[size];
   }
}
