/*
 * Rebuilds a zat from a safe-parcel Parcel: the object header gives the end position, then each
 * field header is read and dispatched on its id until that end. Ids 1 to 4 fill version, account,
 * session id and sign-in account, and newArray gives typed arrays to the Parcelable machinery.
 */
package app.client.events;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;

public final class AccountInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults of 0 or null, and a repeated id overwrites
    // the earlier value.
    int version = 0;
    int sessionId = 0;
    GoogleSignInAccount signInAccount = null;
    Account account = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: {
          version = SafeParcelReader.readInt(parcel, header);
          break;
        }
        case 2: {
          account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
          break;
        }
        case 3: {
          sessionId = SafeParcelReader.readInt(parcel, header);
          break;
        }
        case 4: {
          signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
          break;
        }
        default: {
          // Unknown ids are skipped by their encoded size, so parcels with extra fields still
          // read.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        }
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zat(version, account, sessionId, signInAccount);
  }
  
  @Override
  public final Object[] newArray(int n) {
    return new zat[n];
  }
}
