/*
 * Rebuilds a zal from a SafeParcel-encoded Parcel: an int under id 1, a string under id 2 and,
 * under id 3, a nested FastJsonResponse.Field, the type FieldDescriptorCreator builds.
 */
package api.common.certs.parcel.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.zal;

public final class ResponseFieldCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    FastJsonResponse.Field field = null;
    int version = 0;
    String typeIn = null;
    int validatedPosition = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < validatedPosition) {
      int readInt = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readInt)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 2:
          typeIn = SafeParcelReader.createString(parcel, readInt);
          break;
        case 3:
          // The nested object is decoded inside this loop, and the parcel position moves past all
          // of it before the next header is read.
          field = SafeParcelReader.createParcelable(parcel, readInt, FastJsonResponse.Field.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validatedPosition);
    // Missing ids leave their defaults, so a parcel with only id 1 set yields a zal with a null
    // string and a null Field.
    return new zal(version, typeIn, field);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zal[size];
  }
}
