/*
 * Serializes zzkq objects as a SafeParcel. writeEntry() writes eight fields tagged with ids 1 to 8
 * inside an object header. createFromParcel() reads the tagged fields back in any order until the
 * header's end, then builds a zzkq. The ids link the two sides, so each field must keep the same
 * id and type in both methods.
 */
package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzkq;

public final class ParcelableEntryCreator implements Parcelable.Creator {

    public static void writeEntry(zzkq entry, Parcel parcel, int i) {
        // Returns the header position so that finishObjectHeader() can fill in the object's length
        // once all fields are written.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel,1, entry.OooooOo);
        SafeParcelWriter.writeString(parcel,2, entry.Oooooo0, false);
        SafeParcelWriter.writeLong(parcel,3, entry.Oooooo);
        SafeParcelWriter.writeLongObject(parcel,4, entry.OoooooO, false);
        // Field 5 is always given null with writeNull set to false.
        SafeParcelWriter.writeFloatObject(parcel,5, (Float) null, false);
        SafeParcelWriter.writeString(parcel,6, entry.Ooooooo, false);
        SafeParcelWriter.writeString(parcel,7, entry.o0OoOo0, false);
        SafeParcelWriter.writeDoubleObject(parcel,8, entry.ooOO, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Long l = null;
        String firstString = null;
        Float f = null;
        String secondString = null;
        String thirdString = null;
        Double d = null;
        // A field whose id never appears keeps these defaults: 0 for the primitives and null for
        // the objects.
        long j = 0;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    l = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    f = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    d = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their length, so a parcel with extra fields still
                    // reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the header's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzkq(i, firstString, j, l, f, secondString, thirdString, d);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzkq[i];
    }
}
