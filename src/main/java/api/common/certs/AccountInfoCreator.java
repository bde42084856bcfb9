package api.common.certs;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzs;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.OoooooO(source);
        String name = null;
        IBinder value = null;
        boolean resolveAccount = false;
        boolean suppressProgressScreen = false;
        while (source.dataPosition() < end) {
            int parcelable = SafeParcelReader.OoooOOo(source);
            switch (SafeParcelReader.Oooo0oo(parcelable)) {
                case 1:
                    name=SafeParcelReader.Oooo00O(source,parcelable);
                    break;
                case 2:
                    value =SafeParcelReader.OoooOo0(source,parcelable);
                    break;
                case 3:
                    resolveAccount=SafeParcelReader.Oooo(source,parcelable);
                    break;
                case 4:
                    suppressProgressScreen=SafeParcelReader.Oooo(source,parcelable);
                    break;
                default:
                    SafeParcelReader.Oooooo(source, parcelable);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(source, end);
        return new zzs(name, value, resolveAccount, suppressProgressScreen);
    }
    @Override
    public final Object[] newArray(int size) {
        return new zzs[size];
    }
}
