/*
 * Rebuilds a PublisherAdViewOptions from a safe-parcel record. The header gives the record's end
 * position, and fields are read one at a time, each tagged by id, until that position is reached.
 * Id 1 is the boolean flag, and ids 2 and 3 are the two binders. Any other id is skipped, so extra
 * fields do not break reading.
 */
package ads.nativead;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondBinder = SafeParcelReader.readIBinder(parcel, header);
                    }
                } else {
                    firstBinder = SafeParcelReader.readIBinder(parcel, header);
                }
            } else {
                enabled = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Missing fields keep their defaults (false, null, null); ensureAtEnd checks that the loop
        // stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PublisherAdViewOptions(enabled, firstBinder, secondBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublisherAdViewOptions[i];
    }
}
