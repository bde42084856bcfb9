/*
 * Rebuilds a zzaq from a safe-parcel object: field 1 becomes the string and field 2 the int,
 * defaulting to null and 0 when absent. newArray creates typed arrays.
 */
package ads.compat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.zzaq;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SafeParcelCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String str = null;
    int i = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        str = SafeParcelReader.createString(parcel, header);
      } else if (fieldId != 2) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        i = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Fails if reading did not stop exactly at the object's end position.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzaq(str, i);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzaq[i];
  }
}
