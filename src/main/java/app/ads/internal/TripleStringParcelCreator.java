/*
 * Rebuilds a zzalw from a safe-parcel encoded Parcel holding one string and two string arrays,
 * identified by field ids 1, 2 and 3.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzalw;

public final class TripleStringParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the position where this object's data ends; the loop reads field headers until it
    // reaches that position.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String stringValue = null;
    String[] firstArray = null;
    String[] secondArray = null;

    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      // Fields may arrive in any order; a missing field stays null, a repeated id keeps its last
      // value, and an unknown id, such as 4, is skipped.
      switch (fieldId) {
        case 1:
          stringValue = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          firstArray = SafeParcelReader.createStringArray(parcel, header);
          break;
        case 3:
          secondArray = SafeParcelReader.createStringArray(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Checks that reading stopped exactly at the end position.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzalw(stringValue, firstArray, secondArray);
  }

  @Override
  public final Object[] newArray(int size) {
    // Supplies a typed array of the created class, as Parcelable.Creator requires.
    return new zzalw[size];
  }
}
