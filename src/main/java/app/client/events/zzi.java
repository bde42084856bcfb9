package app.client.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * What the broker sends with a connected service (onPostInitWithService): extra arguments, the
 * service's features, a version and the telemetry configuration; ServiceRequestCreator reads it.
 */
public final class zzi implements Parcelable {
    public static final Parcelable.Creator<zzi> CREATOR = new ServiceRequestCreator();
    public final Bundle Oooooo;
    public final Feature[] Oooooo0;
    public final int OooooOo;
    public final ConnectionTelemetryConfiguration OoooooO;

    public zzi(Bundle bundle, Feature[] features, int version, ConnectionTelemetryConfiguration telemetry) {
        this.Oooooo = bundle;
        this.Oooooo0 = features;
        this.OooooOo = version;
        this.OoooooO = telemetry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.Oooooo, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.Oooooo0, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.OooooOo);
        SafeParcelWriter.writeParcelable(parcel, 4, this.OoooooO, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
