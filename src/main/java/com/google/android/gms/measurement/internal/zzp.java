package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/** What the measurement service knows of the app that logs: ids, versions, flags and consent. */
public final class zzp extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzp> CREATOR = new Parcelable.Creator<zzp>() {
        @Override
        public zzp createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Object[] v = new Object[23];
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int id = SafeParcelReader.getFieldId(header);
                switch (id) {
                    case 1: case 2: case 3: case 5: case 8: case 11: case 17: case 21: case 22:
                        v[id] = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4: case 6: case 7: case 12: case 13: case 19:
                        v[id] = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 9: case 10: case 15: case 16:
                        v[id] = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 14:
                        v[id] = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 18:
                        v[id] = SafeParcelReader.readBooleanObject(parcel, header);
                        break;
                    case 20:
                        v[id] = SafeParcelReader.createStringList(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzp((String) v[1], (String) v[2], (String) v[3], l(v[4]), (String) v[5], l(v[6]),
                    l(v[7]), (String) v[8], b(v[9]), b(v[10]), (String) v[11], l(v[12]), l(v[13]),
                    v[14] == null ? 0 : (Integer) v[14], b(v[15]), b(v[16]), (String) v[17], (Boolean) v[18],
                    l(v[19]), (List<String>) v[20], (String) v[21], (String) v[22]);
        }

        @Override
        public zzp[] newArray(int size) {
            return new zzp[size];
        }
    };

    public final String OooooOo;
    public final String Oooooo0;
    public final String Oooooo;
    public final String OoooooO;
    public final long Ooooooo;
    public final long o0OoOo0;
    public final String ooOO;
    public final boolean o00O0O;
    public final boolean o00Oo0;
    public final long o00ooo;
    public final String o00o0O;
    public final long o00Ooo;
    public final long oo000o;
    public final int o00oO0o;
    public final boolean o00oO0O;
    public final boolean o0ooOO0;
    public final String o0ooOOo;
    public final Boolean o0ooOoO;
    public final long o0OOO0o;
    public final List<String> o0Oo0oo;
    public final String o0OO00O;
    public final String oo0o0Oo;

    public zzp(String appId, String gmpAppId, String appVersion, long appVersionCode, String appStore,
            long gmpVersion, long devCertHash, String healthMonitor, boolean measurementEnabled,
            boolean firstOpenAfterUpdate, String installSource, long dynamiteVersion, long timestamp,
            int appType, boolean adIdCollection, boolean dacEnabled, String adMobAppId,
            Boolean allowAdPersonalization, long configVersion, List<String> safelistedEvents,
            String gaAppId, String consentPolicy) {
        this.OooooOo = appId;
        this.Oooooo0 = gmpAppId;
        this.Oooooo = appVersion;
        this.Ooooooo = appVersionCode;
        this.OoooooO = appStore;
        this.o0OoOo0 = gmpVersion;
        this.o00ooo = devCertHash;
        this.ooOO = healthMonitor;
        this.o00O0O = measurementEnabled;
        this.o00Oo0 = firstOpenAfterUpdate;
        this.o00o0O = installSource;
        this.o00Ooo = dynamiteVersion;
        this.oo000o = timestamp;
        this.o00oO0o = appType;
        this.o00oO0O = adIdCollection;
        this.o0ooOO0 = dacEnabled;
        this.o0ooOOo = adMobAppId;
        this.o0ooOoO = allowAdPersonalization;
        this.o0OOO0o = configVersion;
        this.o0Oo0oo = safelistedEvents;
        this.o0OO00O = gaAppId;
        this.oo0o0Oo = consentPolicy;
    }

    private static long l(Object value) {
        return value == null ? 0L : (Long) value;
    }

    private static boolean b(Object value) {
        return value != null && (Boolean) value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, OooooOo, false);
        SafeParcelWriter.writeString(parcel, 2, Oooooo0, false);
        SafeParcelWriter.writeString(parcel, 3, Oooooo, false);
        SafeParcelWriter.writeLong(parcel, 4, Ooooooo);
        SafeParcelWriter.writeString(parcel, 5, OoooooO, false);
        SafeParcelWriter.writeLong(parcel, 6, o0OoOo0);
        SafeParcelWriter.writeLong(parcel, 7, o00ooo);
        SafeParcelWriter.writeString(parcel, 8, ooOO, false);
        SafeParcelWriter.writeBoolean(parcel, 9, o00O0O);
        SafeParcelWriter.writeBoolean(parcel, 10, o00Oo0);
        SafeParcelWriter.writeString(parcel, 11, o00o0O, false);
        SafeParcelWriter.writeLong(parcel, 12, o00Ooo);
        SafeParcelWriter.writeLong(parcel, 13, oo000o);
        SafeParcelWriter.writeInt(parcel, 14, o00oO0o);
        SafeParcelWriter.writeBoolean(parcel, 15, o00oO0O);
        SafeParcelWriter.writeBoolean(parcel, 16, o0ooOO0);
        SafeParcelWriter.writeString(parcel, 17, o0ooOOo, false);
        SafeParcelWriter.writeBooleanObject(parcel, 18, o0ooOoO, false);
        SafeParcelWriter.writeLong(parcel, 19, o0OOO0o);
        SafeParcelWriter.writeStringList(parcel, 20, o0Oo0oo, false);
        SafeParcelWriter.writeString(parcel, 21, o0OO00O, false);
        SafeParcelWriter.writeString(parcel, 22, oo0o0Oo, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
