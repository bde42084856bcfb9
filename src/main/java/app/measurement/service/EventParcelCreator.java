/*
 * Converts zzas objects to and from the safe-parcel format. writeToParcel writes strings as fields
 * 2 and 4, a zzaq as field 3 and a long as field 5, all inside an object header. createFromParcel
 * reads them back by field id into a new zzas, so both sides must use the same id for each field.
 */
package app.measurement.service;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EventParcelCreator implements android.os.Parcelable.Creator {
    public EventParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object ends; the loop reads field
        // headers up to it.
        int parseInteger = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);

        String name = null;;
        com.google.android.gms.measurement.internal.zzaq payload = null;
        String origin = null;
        long timestamp = 0;

        while (parcel.dataPosition() < parseInteger) {
            int parceledDataPosition = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            // Fields are matched by id, so their order does not matter. Absent fields keep null or
            // 0, and unknown ids are skipped.
            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(parceledDataPosition)) {
                case 2:
                    name = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, parceledDataPosition);
                    break;
                case 3:
                    payload = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, parceledDataPosition, com.google.android.gms.measurement.internal.zzaq.CREATOR);
                    break;
                case 4:
                    origin = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, parceledDataPosition);
                    break;
                case 5:
                    timestamp = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, parceledDataPosition);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, parceledDataPosition);
            }
        }

        // Throws if the read position is not exactly at the object's end.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, parseInteger);
        return new com.google.android.gms.measurement.internal.zzas(name, payload, origin, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.measurement.internal.zzas[size];
    }

    public static void writeToParcel(com.google.android.gms.measurement.internal.zzas zzas, Parcel parcel, int flags) {
        // With the last argument false, a null field is left out, so the reader keeps it null.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, zzas.OooooOo, false);
        SafeParcelWriter.writeParcelable(parcel, 3, zzas.Oooooo0, flags, false);
        SafeParcelWriter.writeString(parcel, 4, zzas.Oooooo, false);
        SafeParcelWriter.writeLong(parcel, 5, zzas.OoooooO);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
