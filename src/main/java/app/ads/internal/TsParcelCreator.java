/*
 * Rebuilds a zzts from a SafeParcel-encoded Parcel. createFromParcel reads the object header to
 * find where the object ends. It then loops over field headers, storing field ids 2 through 11 in
 * locals and skipping any other id. Finally it checks that reading stopped exactly at that end
 * before calling the zzts constructor.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzts;

public final class TsParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields missing from the parcel keep these defaults: null strings and bundle, zero for the
      // numbers, false for the flag.
      String fourthString = null;
      int intValue = 0;
      String fifthString = null;
      long firstLong = 0L;
      long secondLong = 0L;
      String firstString = null;
      String secondString = null;
      String thirdString = null;
      Bundle extras = null;
      boolean flag = false;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Field ids 2 to 11 map in order to constructor arguments one to ten, so adding a field
         // means changing both this switch and the constructor call.
         switch(SafeParcelReader.getFieldId(header)) {
            case 2:
               firstString = SafeParcelReader.createString(parcel, header);
               break;
            case 3:
               firstLong = SafeParcelReader.readLong(parcel, header);
               break;
            case 4:
               secondString = SafeParcelReader.createString(parcel, header);
               break;
            case 5:
               thirdString = SafeParcelReader.createString(parcel, header);
               break;
            case 6:
               fourthString = SafeParcelReader.createString(parcel, header);
               break;
            case 7:
               extras = SafeParcelReader.createBundle(parcel, header);
               break;
            case 8:
               flag = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 9:
               secondLong = SafeParcelReader.readLong(parcel, header);
               break;
            case 10:
               fifthString = SafeParcelReader.createString(parcel, header);
               break;
            case 11:
               intValue = SafeParcelReader.readInt(parcel, header);
               break;
            default:
               // Unknown ids are skipped, so a parcel that carries extra fields still parses.
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // ensureAtEnd throws if reading stopped anywhere other than the end given by the header.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzts(firstString, firstLong, secondString, thirdString, fourthString, extras, flag, secondLong, fifthString, intValue);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns a zzts array of the requested size with every slot null, as Parcelable.Creator
      // requires.
      return new zzts[size];
   }
}
