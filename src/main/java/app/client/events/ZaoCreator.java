/*
 * Rebuilds a zao from a safe-parcel stream, reading field ids 1 to 3 as ints and 4 to 5 as longs.
 * Any other id is skipped. Missing fields stay 0, and after the loop the read position must match
 * the end taken from the object header.
 */
package app.client.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zao;

public final class ZaoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zao[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are declared out of field order. Only the case arms and the constructor call fix
        // which id goes where.
        int thirdInt = 0;
        int firstInt = 0;
        int secondInt = 0;
        long firstLong = 0L;
        long secondLong = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    secondLong = SafeParcelReader.readLong(parcel, header);
            }

        }
        // Checks that reading stopped exactly at the end given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 5: firstInt, secondInt, thirdInt, firstLong, secondLong.
        return new zao(firstInt, secondInt, thirdInt, firstLong, secondLong);
    }
}
