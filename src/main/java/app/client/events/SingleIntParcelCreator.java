/*
 * Parcelable.Creator that rebuilds a zzai from a SafeParcel-encoded Parcel holding one int in
 * field 1; other fields are skipped, and a missing field 1 gives 0.
 */
package app.client.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzai;

public final class SingleIntParcelCreator
        implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel paramParcel)
    {
        int i = SafeParcelReader.validateObjectHeader(paramParcel);
        int j = 0;
        while (paramParcel.dataPosition() < i)
        {
            int k = SafeParcelReader.readHeader(paramParcel);
            if (SafeParcelReader.getFieldId(k) != 1) {
                SafeParcelReader.skipUnknownField(paramParcel, k);
            } else {
                j = SafeParcelReader.readInt(paramParcel, k);
            }
        }
        // Checks that the loop consumed exactly up to the end position from the header.
        SafeParcelReader.ensureAtEnd(paramParcel, i);
        return new zzai(j);
    }

    @Override
    public final Object[] newArray(int paramInt)
    {
        return new zzai[paramInt];
    }
}
