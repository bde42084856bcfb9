package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The large parcel teleporter (PipeWriter's log names it): a large payload crosses as the read end
 * of a pipe that PipeWriter fills. Chosen: the descriptor is field 2.
 */
public final class zzawa extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzawa> CREATOR = new Parcelable.Creator<zzawa>() {
        @Override
        public zzawa createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ParcelFileDescriptor descriptor = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 2) {
                    descriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzawa(descriptor);
        }

        @Override
        public zzawa[] newArray(int size) {
            return new zzawa[size];
        }
    };

    public final ParcelFileDescriptor OooooOo;

    public zzawa(ParcelFileDescriptor descriptor) {
        this.OooooOo = descriptor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.OooooOo, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
