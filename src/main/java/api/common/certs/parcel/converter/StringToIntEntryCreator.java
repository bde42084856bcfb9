/*
 * Rebuilds a StringToIntConverter.zaa from a SafeParcel-encoded Parcel, mapping ids 1, 2 and 3 to
 * an int, a string and an int, passed to the constructor in that order.
 */
package api.common.certs.parcel.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;

/**
 * Creator for StringToIntConverter.zaa.
 */
public final class StringToIntEntryCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int field = 0;
    // This is the end offset of the object, not a version; the loop stops there and ensureAtEnd
    // throws if the position does not land on it exactly.
    int versionCode = SafeParcelReader.validateObjectHeader(parcel);
    String typeIn = null;
    int typeOut = 0;
    while (parcel.dataPosition() < versionCode) {
      int form = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(form)) {
        case 1:
          field = SafeParcelReader.readInt(parcel, form);
          break;
        case 2:
          typeIn = SafeParcelReader.createString(parcel, form);
          break;
        case 3:
          typeOut = SafeParcelReader.readInt(parcel, form);
          break;
        default:
          // Skipping unknown ids lets parcels with extra fields still decode.
          SafeParcelReader.skipUnknownField(parcel, form);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, versionCode);
    return new StringToIntConverter.zaa(field, typeIn, typeOut);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringToIntConverter.zaa[size];
  }
}
