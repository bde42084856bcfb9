/*
 * Rebuilds a zaj from a SafeParcel-encoded Parcel: an int under id 1, under id 2 a typed list of
 * zam, the type StringListEntryCreator builds, and a string under id 3.
 */
package api.common.certs.parcel.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.zaj;
import com.google.android.gms.common.server.response.zam;

import java.util.ArrayList;

public final class ListEntryCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String field = null;
    ArrayList typeIn = null;
    int version = 0;
    int validatedPosition = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < validatedPosition) {
      int readInt = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readInt)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 2:
          typeIn = SafeParcelReader.createTypedList(parcel, readInt, zam.CREATOR);
          break;
        case 3:
          field = SafeParcelReader.createString(parcel, readInt);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validatedPosition);
    // The constructor takes the list before the string, matching ids 2 and 3; each stays null if
    // its id is missing, so the list is null rather than empty in that case.
    return new zaj(version, typeIn, field);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zaj[size];
  }
}
