/*
 * Rebuilds a zab from a SafeParcel-encoded Parcel, reading an int under id 1 and, under id 2, a
 * nested StringToIntConverter, the type StringToIntConverterCreator builds.
 */
package api.common.certs.parcel.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zab;

public final class ConverterEntryCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Stays null when id 2 is absent, and zab then receives a null converter.
    StringToIntConverter field = null;
    int version = 0;
    int validatedPosition = SafeParcelReader.validateObjectHeader(parcel);
    // If an id appears twice, the later read overwrites the earlier value; the same holds in every
    // creator here.
    while (parcel.dataPosition() < validatedPosition) {
      int readInt = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readInt)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 2:
          field = SafeParcelReader.createParcelable(parcel, readInt, StringToIntConverter.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validatedPosition);
    return new zab(version, field);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zab[size];
  }
}
