package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzkq;

/**
 * Writes and reads zzkq with field ids 1 to 8. An id must mean the same field in writeEntry and
 * createFromParcel.
 */
public final class ParcelableEntryCreator implements Parcelable.Creator {

    public static void writeEntry(zzkq entry, Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel,1, entry.OooooOo);
        ParcelWriter.writeString(parcel,2, entry.Oooooo0, false);
        ParcelWriter.writeLong(parcel,3, entry.Oooooo);
        ParcelWriter.writeLongObject(parcel,4, entry.OoooooO, false);
        // Field 5 is always given null here, so an entry written by this method never carries a
        // float value.
        ParcelWriter.writeFloatObject(parcel,5, (Float) null, false);
        ParcelWriter.writeString(parcel,6, entry.Ooooooo, false);
        ParcelWriter.writeString(parcel,7, entry.o0OoOo0, false);
        ParcelWriter.writeDoubleObject(parcel,8, entry.ooOO, false);
        ParcelWriter.endHeader(parcel, beginHeader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        Long l = null;
        String firstString = null;
        Float f = null;
        String secondString = null;
        String thirdString = null;
        Double d = null;
        // Fields absent from the parcel keep these defaults: null for the objects, 0 for the int
        // and the long.
        long j = 0;
        int i = 0;
        // Fields are matched by id, not position, so their order in the parcel does not matter.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    i = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    firstString = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 3:
                    j = SafeParcelReader.Ooooo0o(parcel, header);
                    break;
                case 4:
                    l = SafeParcelReader.OooooO0(parcel, header);
                    break;
                case 5:
                    f = SafeParcelReader.OoooOOO(parcel, header);
                    break;
                case 6:
                    secondString = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 7:
                    thirdString = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 8:
                    d = SafeParcelReader.OoooOO0(parcel, header);
                    break;
                // Ids without a case here are handed to SafeParcelReader.Oooooo.
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        // Constructor order is id 1 to 8, with the float from id 5 in fifth place.
        return new zzkq(i, firstString, j, l, f, secondString, thirdString, d);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzkq[i];
    }
}
