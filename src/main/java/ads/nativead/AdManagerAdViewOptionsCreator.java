/*
 * Rebuilds an AdManagerAdViewOptions from a safe-parcel encoded Parcel. validateObjectHeader gives
 * the end offset of this object's payload, and the loop reads field headers up to that offset,
 * choosing a reader by field id. It then checks that reading stopped exactly at that end before
 * constructing the object. newArray supplies typed arrays to the Parcelable framework.
 */
package ads.nativead;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdManagerAdViewOptionsCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        IBinder iBinder = null;
        boolean bl = false;
        while (parcel.dataPosition() < i)
        {
            int n = SafeParcelReader.readHeader(parcel);
            // Field 1 is the boolean and field 2 the binder. Unknown ids are skipped, so extra
            // fields from a writer do not break decoding. A field that is absent keeps its default
            // of false or null.
            switch (SafeParcelReader.getFieldId(n))
            {
            	default:
            		SafeParcelReader.skipUnknownField(parcel, n);
            	break;
                case 2:
                    iBinder = SafeParcelReader.readIBinder(parcel, n);
                break;
                case 1:
                    bl = SafeParcelReader.readBoolean(parcel, n);
                break;
            }
        }
        // SafeParcelReader.ensureAtEnd fails if the read position does not match the end offset
        // taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new AdManagerAdViewOptions(bl, iBinder);
    }
    
    @Override
    public final Object[] newArray(int n) 
    {
        return new AdManagerAdViewOptions[n];
    }
}
