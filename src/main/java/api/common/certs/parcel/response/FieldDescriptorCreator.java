/*
 * Rebuilds a FastJsonResponse.Field from a SafeParcel-encoded Parcel with nine known ids holding
 * ints, booleans, two strings and a nested zab, the type ConverterEntryCreator returns. Each
 * header is read in turn and dispatched on its id until the end offset is reached; unknown ids are
 * skipped.
 */
package api.common.certs.parcel.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.zab;
import com.google.android.gms.common.server.response.FastJsonResponse;

/**
 * Creator for FastJsonResponse.Field.
 */
public final class FieldDescriptorCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Every local keeps its default when its id is missing, so a parcel without id 9 gives a Field
    // built with a null zab, and one without id 3 passes false.
    zab form = null;
    int intInType = 0;
    String keyIn = null;
    String typeName = null;
    int intOutType = 0;
    boolean keyOut = false;
    int field = 0;
    boolean typeIn = false;
    int typeOut = 0;
    int versionCode = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < versionCode) {
      int safeParcel = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(safeParcel)) {
        case 1:
          typeOut = SafeParcelReader.readInt(parcel, safeParcel);
          break;
        case 2:
          field = SafeParcelReader.readInt(parcel, safeParcel);
          break;
        case 3:
          typeIn = SafeParcelReader.readBoolean(parcel, safeParcel);
          break;
        case 4:
          intInType = SafeParcelReader.readInt(parcel, safeParcel);
          break;
        case 5:
          keyOut = SafeParcelReader.readBoolean(parcel, safeParcel);
          break;
        case 6:
          keyIn = SafeParcelReader.createString(parcel, safeParcel);
          break;
        case 7:
          intOutType = SafeParcelReader.readInt(parcel, safeParcel);
          break;
        case 8:
          typeName = SafeParcelReader.createString(parcel, safeParcel);
          break;
        case 9:
          form = SafeParcelReader.createParcelable(parcel, safeParcel, zab.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, safeParcel);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, versionCode);
    // Arguments go in field-id order 1 through 9, not in the order the locals are declared or
    // named; reordering them would shift values into the wrong constructor slots.
    return new FastJsonResponse.Field<>(typeOut, field, typeIn, intInType, keyOut, keyIn, intOutType, typeName, form);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FastJsonResponse.Field[size];
  }
}
