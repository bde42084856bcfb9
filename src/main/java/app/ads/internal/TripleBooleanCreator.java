/*
 * Parcelable creator that rebuilds a zzady from a safe-parcel object with three booleans in fields
 * 2, 3 and 4, passed to the constructor in that order. Each starts false, so a field absent from
 * the parcel stays false. Unknown fields are skipped, and ensureAtEnd checks that reading ended
 * exactly at the object's end.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzady;

public final class TripleBooleanCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      boolean firstValue = false;
      boolean secondValue = false;
      boolean thirdValue = false;
      int end = SafeParcelReader.validateObjectHeader(parcel);

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            firstValue = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 3:
            secondValue = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 4:
            thirdValue = SafeParcelReader.readBoolean(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzady(firstValue, secondValue, thirdValue);
   }

   @Override
   public final Object[] newArray(int size) {
      // newArray only allocates the typed array, with every slot null.
      return new zzady[size];
   }
}
