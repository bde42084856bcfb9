/*
 * Rebuilds a zam from a SafeParcel-encoded Parcel: an int under id 1, a string under id 2 and,
 * under id 3, a typed list of zal, the type ResponseFieldCreator builds.
 */
package api.common.certs.parcel.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;

import java.util.ArrayList;

/**
 * Creator for zam.
 */
public final class StringListEntryCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String field = null;
    // Stays null, not empty, when id 3 is absent.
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
          field = SafeParcelReader.createString(parcel, readInt);
          break;
        case 3:
          typeIn = SafeParcelReader.createTypedList(parcel, readInt, zal.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validatedPosition);
    // Here the string precedes the list, following ids 2 and 3, which is the reverse of the
    // argument order used for the zaj constructor in ListEntryCreator.
    return new zam(version, field, typeIn);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zam[size];
  }
}
