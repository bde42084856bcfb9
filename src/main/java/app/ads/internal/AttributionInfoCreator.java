/*
 * Rebuilds a zzagy from a SafeParcel-encoded Parcel. It reads the object header to learn where the
 * object ends, then walks field headers up to that point. Each known field id (1 to 8) goes into
 * its own local, and any other id is skipped. Fields absent from the parcel keep their defaults of
 * 0, false or null. The locals are then passed to the zzagy constructor in field-id order.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzagy;

public final class AttributionInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    zzady parcelableField6 = null;
    int intField1 = 0;
    int intField3 = 0;
    boolean boolField2 = false;
    int intField5 = 0;
    boolean boolField4 = false;
    boolean boolField7 = false;
    int intField8 = 0;
    // Fields may arrive in any order. The loop stops at the end offset from the header, not at the
    // end of the parcel, so data written after this object is left unread.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          intField1 = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          boolField2 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          intField3 = SafeParcelReader.readInt(parcel, header);
          break;
        case 4:
          boolField4 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 5:
          intField5 = SafeParcelReader.readInt(parcel, header);
          break;
        case 6:
          parcelableField6 = SafeParcelReader.createParcelable(parcel, header, zzady.CREATOR);
          break;
        case 7:
          boolField7 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 8:
          intField8 = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          // Skipping by the header's length keeps the following fields aligned, so an unknown id
          // such as 9 is passed over instead of breaking the read.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that reading stopped exactly at the object's end offset before the object is built.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzagy(intField1, boolField2, intField3, boolField4, intField5, parcelableField6, boolField7, intField8);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzagy[i];
  }
}
