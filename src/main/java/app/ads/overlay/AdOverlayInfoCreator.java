/*
 * Rebuilds an AdOverlayInfoParcel from a SafeParcel-encoded Parcel. createFromParcel reads the
 * object header to find where the object ends, then loops over field headers and stores each value
 * in the local for its id. After the loop it checks the position and passes every local to the
 * constructor. A field missing from the stream keeps its default, so the constructor can receive
 * null, 0 or false for it.
 */
package app.ads.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbbq;

/**
 * Parcel readers call createFromParcel to build one AdOverlayInfoParcel and newArray to size
 * arrays of them.
 */
public final class AdOverlayInfoCreator implements Parcelable.Creator {

    // Reads the fields by id; unknown ids are skipped.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the data position where this object's payload stops; the loop compares against it
        // so it never reads data that follows the object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every local starts at a default, so an id absent from the stream still yields a
        // constructor argument.
        zzc field2 = null;
        IBinder field3 = null;
        IBinder field4 = null;
        IBinder field5 = null;
        IBinder field6 = null;
        String field7 = null;
        String field9 = null;
        IBinder field10 = null;
        String field13 = null;
        zzbbq field14 = null;
        String field16 = null;
        zzj field17 = null;
        IBinder field18 = null;
        String field19 = null;
        IBinder field20 = null;
        IBinder field21 = null;
        IBinder field22 = null;
        IBinder field23 = null;
        String field24 = null;
        String field25 = null;
        // Primitive fields default to 0 and false when their ids never appear.
        int field11 = 0;
        int field12 = 0;
        boolean field8 = false;
        while (parcel.dataPosition() < end) {
            // The header packs the field id with the payload size that the readers use to step
            // exactly past this field.
            int header = SafeParcelReader.readHeader(parcel);
            // No case handles id 15, so a stream carrying id 15 drops that value, and field16
            // still follows field14 in the constructor call.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // Nested objects are read through their own CREATOR, within the size given in
                    // this field's header.
                    field2 = SafeParcelReader.createParcelable(parcel, header, zzc.CREATOR);
                    break;
                case 3:
                    field3 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.createParcelable(parcel, header, zzbbq.CREATOR);
                    break;
                case 16:
                    field16 = SafeParcelReader.createString(parcel, header);
                    break;
                case 17:
                    field17 = SafeParcelReader.createParcelable(parcel, header, zzj.CREATOR);
                    break;
                case 18:
                    field18 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 19:
                    field19 = SafeParcelReader.createString(parcel, header);
                    break;
                case 20:
                    field20 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 21:
                    field21 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 22:
                    field22 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 23:
                    field23 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 24:
                    field24 = SafeParcelReader.createString(parcel, header);
                    break;
                case 25:
                    field25 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping uses the header's size, so the next readHeader starts on a field
                    // boundary; without it the loop would read payload bytes as a header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than end, for example after an overread.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow ascending id order with no slot for 15; swapping two arguments of the
        // same type, such as two IBinders, would still compile but mix up the fields.
        return new AdOverlayInfoParcel(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i whose entries are all null.
        return new AdOverlayInfoParcel[i];
    }
}
