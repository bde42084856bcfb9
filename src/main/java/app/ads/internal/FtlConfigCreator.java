/*
 * Rebuilds a zzayo from a SafeParcel-encoded Parcel. It reads field headers one at a time until
 * the object's end offset, keeps each recognised field in a local, and then calls the zzayo
 * constructor.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzayo;

import java.util.ArrayList;

public final class FtlConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's fields
        // end, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field that is absent from the parcel keeps its default here: null for strings and
        // lists, false for flags.
        String baseUrl = null;
        String secondText = null;
        ArrayList<String> ftlValues = null;
        ArrayList<String> ftlLibraryFileNames = null;
        boolean flag4 = false;
        boolean flag5 = false;
        boolean flag7 = false;
        boolean flag8 = false;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field ids 2 to 9 map to constructor arguments. A repeated id overwrites the earlier
            // value, so the last one wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    baseUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    flag4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    flag5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    ftlValues = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 7:
                    flag7 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    flag8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    ftlLibraryFileNames = SafeParcelReader.createStringList(parcel, header);
                    break;
                default:
                    // Unknown ids, including id 1, are skipped by their encoded length, so a
                    // parcel with extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if the read position is not exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field-id order 2 through 9.
        return new zzayo(baseUrl, secondText, flag4, flag5, ftlValues, flag7, flag8, ftlLibraryFileNames);
    }

    @Override
    public final Object[] newArray(int size) {
        // Creates an array of the requested size whose elements are all null.
        return new zzayo[size];
    }
}
