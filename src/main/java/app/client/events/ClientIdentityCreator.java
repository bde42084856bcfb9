/*
 * Rebuilds a ClientIdentity from a safe-parcel Parcel by reading field headers up to the object's
 * end, taking a uid from id 1 and a package name from id 2.
 */
package app.client.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Missing fields leave uid 0 and a null package name.
    int uid = 0;
    String packageName = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: {
          uid = SafeParcelReader.readInt(parcel, header);
          break;
        }
        case 2: {
          packageName = SafeParcelReader.createString(parcel, header);
          break;
        }
        default: {
          // Other ids are skipped, so added fields do not break reading.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        }
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ClientIdentity(uid, packageName);
  }
  
  @Override
  public final Object[] newArray(int n) {
    return new ClientIdentity[n];
  }
}
