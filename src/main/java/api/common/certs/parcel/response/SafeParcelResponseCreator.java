/*
 * Rebuilds a SafeParcelResponse from a SafeParcel-encoded Parcel: an int under id 1, a nested
 * Parcel under id 2, and under id 3 a zaj, the type ListEntryCreator builds.
 */
package api.common.certs.parcel.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zaj;

/**
 * Creator for a SafeParcelResponse.
 */
public final class SafeParcelResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    zaj field = null;
    Parcel value = null;
    int version = 0;
    int validatedPosition = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < validatedPosition) {
      int readInt = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readInt)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 2:
          // createParcel returns a separate Parcel holding this field's bytes and moves the outer
          // position past them, so later ids still decode.
          value = SafeParcelReader.createParcel(parcel, readInt);
          break;
        case 3:
          field = SafeParcelReader.createParcelable(parcel, readInt, zaj.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validatedPosition);
    // Either object argument is null when its id is absent from the parcel.
    return new SafeParcelResponse(version, value, field);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SafeParcelResponse[size];
  }
}
