package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The signal service's V2 answer (GassClient2, AdSignalManager): the response body and its type.
 * Chosen field ids (no creator in the tree): 1 version, 2 body, 3 type.
 */
public final class zzear extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzear> CREATOR = new Parcelable.Creator<zzear>() {
        @Override
        public zzear createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            byte[] body = null;
            int type = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        body = SafeParcelReader.createByteArray(parcel, header);
                        break;
                    case 3:
                        type = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzear(version, body, type);
        }

        @Override
        public zzear[] newArray(int size) {
            return new zzear[size];
        }
    };

    public final int OooooOo;
    @Nullable public final byte[] Oooooo0;
    public final int Oooooo;

    zzear(int version, @Nullable byte[] body, int type) {
        this.OooooOo = version;
        this.Oooooo0 = body;
        this.Oooooo = type;
    }

    public zzear(@Nullable byte[] body, int type) {
        this(1, body, type);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.OooooOo);
        SafeParcelWriter.writeByteArray(parcel, 2, this.Oooooo0, false);
        SafeParcelWriter.writeInt(parcel, 3, this.Oooooo);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
