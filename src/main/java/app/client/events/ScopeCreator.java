/*
 * Decodes a safe-parcel payload into a zaw. Ids 1 to 3 are ints and id 4 is a typed array of
 * Scope, read in whatever order the headers arrive.
 */
package app.client.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zaw;

public final class ScopeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Absent ints stay 0 and an absent array stays null.
    int field1 = 0;
    int field3 = 0;
    int field2 = 0;
    Scope[] scopeArr = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        field1 = SafeParcelReader.readInt(parcel, header);
      } else if (fieldId == 2) {
        field2 = SafeParcelReader.readInt(parcel, header);
      } else if (fieldId == 3) {
        field3 = SafeParcelReader.readInt(parcel, header);
      } else if (fieldId != 4) {
        // Unknown ids are skipped using their header, so payloads with extra fields still parse.
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        scopeArr = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments go in id order 1, 2, 3, even though the locals are declared 1, 3, 2.
    return new zaw(field1, field2, field3, scopeArr);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zaw[i];
  }
}
