package api.common.certs;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzn;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.OoooooO(source);
        String packageName = null;
        IBinder certificateWrapper = null;
        boolean delegate = false;
        boolean securityEnabled = false;
        boolean hideDisabled = false;
        while (source.dataPosition() < end) {
            int parcelable = SafeParcelReader.OoooOOo(source);
            switch (SafeParcelReader.Oooo0oo(parcelable)) {
                case 1:
                    packageName = SafeParcelReader.Oooo00O(source, parcelable);
                    break;
                case 2:
                    delegate = SafeParcelReader.Oooo(source, parcelable);
                    break;
                case 3:
                    securityEnabled = SafeParcelReader.Oooo(source, parcelable);
                    break;
                case 4:
                    certificateWrapper = SafeParcelReader.OoooOo0(source, parcelable);
                    break;
                case 5:
                    hideDisabled = SafeParcelReader.Oooo(source, parcelable);
                    break;
                default:
                    SafeParcelReader.Oooooo(source, parcelable);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(source, end);
        return new zzn(packageName, delegate, securityEnabled, certificateWrapper, hideDisabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzn[size];
    }
}
