/*
 * Rebuilds a StringToIntConverter from a SafeParcel-encoded Parcel: an int under id 1 and, under
 * id 2, a typed list of StringToIntConverter.zaa, each entry the type StringToIntEntryCreator
 * builds.
 */
package api.common.certs.parcel.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;

import java.util.ArrayList;

/**
 * Creator for StringToIntConverter.
 */
public final class StringToIntConverterCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int field = 0;
    // Despite its name, this holds the end offset returned by validateObjectHeader, which bounds
    // the loop and is checked by ensureAtEnd.
    int versionCode = SafeParcelReader.validateObjectHeader(parcel);
    // Null rather than an empty list when id 2 never appears.
    ArrayList typeIn = null;
    while (parcel.dataPosition() < versionCode) {
      int form = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(form)) {
        case 1:
          field = SafeParcelReader.readInt(parcel, form);
          break;
        case 2:
          typeIn = SafeParcelReader.createTypedList(parcel, form, StringToIntConverter.zaa.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, form);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, versionCode);
    return new StringToIntConverter(field, typeIn);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringToIntConverter[size];
  }
}
