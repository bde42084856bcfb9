/*
 * Rebuilds a zzys object from a SafeParcel-encoded Parcel by reading up to 23 numbered fields and
 * passing them to the zzys constructor. The header check fixes where this object's payload ends,
 * and the loop then reads one field header at a time until it reaches that point. Each header's id
 * chooses the reader for that field, and ids the switch does not know are skipped. A final
 * position check rejects a payload that did not end exactly where the header said. newArray
 * supplies typed arrays for the Parcelable framework.
 */
package app.ads.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzadu;
import com.google.android.gms.internal.ads.zzyk;
import com.google.android.gms.internal.ads.zzys;

import java.util.ArrayList;

public final class AdRequestParcelCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      // validateObjectHeader reads the object header and returns the parcel position where this
      // object's payload ends; the loop below stops there.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Each local keeps the default zzys receives when its field id never appears: null for
      // objects, 0 for numbers, false for booleans.
      String field16 = null;
      zzyk field19 = null;
      String field9 = null;
      long field2 = 0L;
      ArrayList<String> field15 = null;
      Bundle field3 = null;
      ArrayList<String> field5 = null;
      String field17 = null;
      String field21 = null;
      ArrayList<String> field22 = null;
      zzadu field10 = null;
      Location field11 = null;
      String field12 = null;
      Bundle field13 = null;
      Bundle field14 = null;
      int field23 = 0;
      boolean field6 = false;
      int field7 = 0;
      boolean field8 = false;
      boolean field18 = false;
      int field20 = 0;
      int field4 = 0;
      int field1 = 0;

      // each field is stored under its id; unknown ids are skipped
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // The header carries both the field id and the field size, and each reader uses the size
         // to consume exactly one field; if an id repeats, the later value overwrites the earlier
         // one.
         switch (SafeParcelReader.getFieldId(header)) {
            case 1:
               field1 = SafeParcelReader.readInt(parcel, header);
               break;
            case 2:
               field2 = SafeParcelReader.readLong(parcel, header);
               break;
            case 3:
               field3 = SafeParcelReader.createBundle(parcel, header);
               break;
            case 4:
               field4 = SafeParcelReader.readInt(parcel, header);
               break;
            case 5:
               field5 = SafeParcelReader.createStringList(parcel, header);
               break;
            case 6:
               field6 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 7:
               field7 = SafeParcelReader.readInt(parcel, header);
               break;
            case 8:
               field8 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 9:
               field9 = SafeParcelReader.createString(parcel, header);
               break;
            case 10:
               // Nested parcelables are parsed by their own CREATOR, so zzadu, Location and zzyk
               // each read only their own slice of the payload.
               field10 = SafeParcelReader.createParcelable(parcel, header, zzadu.CREATOR);
               break;
            case 11:
               field11 = SafeParcelReader.createParcelable(parcel, header, Location.CREATOR);
               break;
            case 12:
               field12 = SafeParcelReader.createString(parcel, header);
               break;
            case 13:
               field13 = SafeParcelReader.createBundle(parcel, header);
               break;
            case 14:
               field14 = SafeParcelReader.createBundle(parcel, header);
               break;
            case 15:
               field15 = SafeParcelReader.createStringList(parcel, header);
               break;
            case 16:
               field16 = SafeParcelReader.createString(parcel, header);
               break;
            case 17:
               field17 = SafeParcelReader.createString(parcel, header);
               break;
            case 18:
               field18 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 19:
               field19 = SafeParcelReader.createParcelable(parcel, header, zzyk.CREATOR);
               break;
            case 20:
               field20 = SafeParcelReader.readInt(parcel, header);
               break;
            case 21:
               field21 = SafeParcelReader.createString(parcel, header);
               break;
            case 22:
               field22 = SafeParcelReader.createStringList(parcel, header);
               break;
            case 23:
               field23 = SafeParcelReader.readInt(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // ensureAtEnd throws SafeParcelReader.ParseException when the read position is not exactly
      // end, for example when the last field ran past the declared size.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Arguments are passed in field-id order 1 through 23, not in the order the locals were
      // declared.
      return new zzys(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23);
   }

   /**
    * Every slot of the returned array starts as null.
    */
   public final Object[] newArray(int size) {
      return new zzys[size];
   }
}
