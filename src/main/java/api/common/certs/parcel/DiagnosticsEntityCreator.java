/*
 * Rebuilds a FavaDiagnosticsEntity from a SafeParcel-encoded Parcel. validateObjectHeader yields
 * the end offset of the object, the loop reads one field header at a time and dispatches on its
 * id, and ensureAtEnd throws unless reading stops exactly at that end.
 */
package api.common.certs.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class DiagnosticsEntityCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Ids absent from the parcel keep these defaults, so a parcel holding only id 2 yields version
    // 0 and incrementOne 0.
    int version = 0;
    String field = null;
    int incrementOne = 0;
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
          incrementOne = SafeParcelReader.readInt(parcel, readInt);
          break;
        default:
          // Unknown ids are skipped by their encoded size rather than rejected, so extra fields do
          // not break decoding.
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validatedPosition);
    return new FavaDiagnosticsEntity(version, field, incrementOne);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FavaDiagnosticsEntity[size];
  }
}
