package api.common.certs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzq;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.OoooooO(source);
        String screenActivityClassName = null;
        boolean hasResolution = false;
        int statusCode = 0;
        while (source.dataPosition() < end) {
            int parcelable = SafeParcelReader.OoooOOo(source);
            switch (SafeParcelReader.Oooo0oo(parcelable)) {
                case 1:
                    hasResolution = SafeParcelReader.Oooo(source, parcelable);
                    break;
                case 2:
                    screenActivityClassName = SafeParcelReader.Oooo00O(source, parcelable);
                    break;
                case 3:
                    statusCode = SafeParcelReader.OoooOoO(source, parcelable);
                    break;
                default:
                    SafeParcelReader.Oooooo(source, parcelable);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(source, end);
        return new zzq(hasResolution, screenActivityClassName, statusCode);
    }
    @Override
    public final Object[] newArray(int size) {
        return new zzq[size];
    }
}
