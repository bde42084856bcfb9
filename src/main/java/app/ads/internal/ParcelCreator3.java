/*
 * Parcelable creator that rebuilds a zzyx from a safe-parcel stream. It reads field headers up to
 * the object's end, keeps fields with ids 2 to 16 and skips the rest. It then passes all fifteen
 * values to the zzyx constructor in id order.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzyx;

public final class ParcelCreator3
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends; the loop
        // below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields missing from the parcel are null for the string and array, 0 for
        // ints and false for booleans, so an empty object gives a zzyx made only of defaults.
        String value2 = null;
        zzyx[] value8 = null;

        int value3, value4, value6, value7;
        boolean value5 = false;
        boolean value9 = false;
        value3 = value4 = value6 = value7 = 0;
        boolean value10 = false;
        boolean value11 = false;
        boolean value12 = false;
        boolean value13 = false;
        boolean value14 = false;
        boolean value15 = false;
        boolean value16 = false;

        // Fields may come in any order, and a repeated id overwrites the earlier value, so the
        // last one wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The header carries the field id, and the id picks the reader, which consumes only
            // that field.
            switch (SafeParcelReader.getFieldId(header)) {

                case 2:
                    value2 = SafeParcelReader.createString(parcel, header);
                    break;

                case 3:
                    value3 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 4:
                    value4 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 5:
                    value5 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 6:
                    value6 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 7:
                    value7 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 8:
                    // Elements are built with zzyx.CREATOR, so a zzyx can hold nested zzyx values.
                    value8 = SafeParcelReader.createTypedArray(parcel, header, zzyx.CREATOR);
                    break;

                case 9:
                    value9 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 10:
                    value10 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 11:
                    value11 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 12:
                    value12 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 13:
                    value13 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 14:
                    value14 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 15:
                    value15 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 16:
                    value16 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                default:
                    // Unknown ids, including id 1, are skipped using their recorded size, so later
                    // fields still line up.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Throws if reading did not stop exactly at the end position, which catches a field whose
        // size was wrong.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzyx(value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array with i empty slots.
        return new zzyx[i];
    }
}
