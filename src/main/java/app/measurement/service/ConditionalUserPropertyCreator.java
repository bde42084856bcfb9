/*
 * Rebuilds a zzaa from a parcel in the safe-parcel layout. The object header gives the end
 * position, and each field header's id decides how its payload is read. Fields may arrive in any
 * order. Each one lands in a local that keeps null, 0 or false if the field is missing. The locals
 * go to the constructor in field-id order, 2 through 12.
 */
package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute parcel position where this object's
        // fields end; the loop below uses it as its bound.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        zzkq nestedProperty = null;
        String str3 = null;
        zzas firstNested = null;
        zzas secondNested = null;
        zzas thirdNested = null;
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 2 to 12 each fill one constructor argument; id 1 and any other id has no case
            // and goes to the default branch.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    nestedProperty = SafeParcelReader.createParcelable(parcel, header, zzkq.CREATOR);
                    break;
                case 5:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    firstNested = SafeParcelReader.createParcelable(parcel, header, zzas.CREATOR);
                    break;
                case 9:
                    j2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    secondNested = SafeParcelReader.createParcelable(parcel, header, zzas.CREATOR);
                    break;
                case 11:
                    j3 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    thirdNested = SafeParcelReader.createParcelable(parcel, header, zzas.CREATOR);
                    break;
                default:
                    // Skipping by the header's declared length keeps the read position aligned, so
                    // a parcel carrying extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the loop did not stop exactly at the end position, which happens when a field
        // length disagrees with the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaa(str, str2, nestedProperty, j, z, str3, firstNested, j2, secondNested, j3, thirdNested);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzaa[i];
    }
}
