/*
 * Recreates a zzzd from a safe-parcel by scanning its fields for an int in field 2, and makes
 * typed zzzd arrays.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzzd;

public final class IntParcelCreator2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int value;
      int next;
      // Duplicates keep the last field-2 value, and a missing field leaves 0; for fields 1, 2=5
      // and 2=7 the result is 7.
      for(value = 0; parcel.dataPosition() < end; value = next) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         next = value;
         // Only field 2 is read; every other field is skipped.
         if (fieldId == 2) {
            next = SafeParcelReader.readInt(parcel, header);
         } else {
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that the read position landed exactly on the object's declared end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzzd(value);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzzd[size];
   }
}
