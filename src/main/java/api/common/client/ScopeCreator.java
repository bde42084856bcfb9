/*
 * Parcelable creator that rebuilds a Scope from a safe-parcel encoding. It reads the object header
 * to find where the object ends, then reads field headers until that position: field 1 as an int,
 * field 2 as a string, and anything else skipped. Fields that never appear keep 0 and null.
 */
package api.common.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    int dataPosition = 0;
    String str = null;
    // The loop stops at the end position given by the header, and fields may appear in any order.
    // A repeated field id overwrites the earlier value.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          dataPosition = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          str = SafeParcelReader.createString(parcel, readHeader);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Checks that reading ended exactly at the object's end offset before the Scope is built.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new Scope(dataPosition, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new Scope[i];
  }

  public ScopeCreator() {}
}
