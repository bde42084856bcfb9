/*
 * Parcelable.Creator that rebuilds a RootTelemetryConfiguration from a SafeParcel-encoded Parcel.
 * It reads the object header to find the end position, then loops over field headers. Fields 1, 4
 * and 5 are read as ints, fields 2 and 3 as booleans, and any other field id is skipped.
 */
package app.client.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigCreator
        implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel paramParcel)
    {
        int k = SafeParcelReader.validateObjectHeader(paramParcel);
        int n = 0;
        boolean bool2 = false;
        boolean bool1 = false;
        int j = 0;
        int i = 0;
        // Fields may arrive in any order and any of them may be missing, in which case it stays 0
        // or false; if a field repeats, the last value wins.
        while (paramParcel.dataPosition() < k)
        {
            int m = SafeParcelReader.readHeader(paramParcel);
            switch (SafeParcelReader.getFieldId(m))
            {
                default:
                    SafeParcelReader.skipUnknownField(paramParcel, m);
                    break;
                case 5:
                    j = SafeParcelReader.readInt(paramParcel, m);
                    break;
                case 4:
                    i = SafeParcelReader.readInt(paramParcel, m);
                    break;
                case 3:
                    bool1 = SafeParcelReader.readBoolean(paramParcel, m);
                    break;
                case 2:
                    bool2 = SafeParcelReader.readBoolean(paramParcel, m);
                    break;
                case 1:
                    n = SafeParcelReader.readInt(paramParcel, m);
            }
        }
        // Throws if reading did not stop exactly at the end position given by the header.
        SafeParcelReader.ensureAtEnd(paramParcel, k);
        // Arguments follow field order 1 to 5, so j (field 5) comes after i (field 4).
        return new RootTelemetryConfiguration(n, bool2, bool1, i, j);
    }

    @Override
    public final Object[] newArray(int paramInt)
    {
        return new RootTelemetryConfiguration[paramInt];
    }
}
