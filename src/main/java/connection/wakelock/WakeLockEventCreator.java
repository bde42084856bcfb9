/*
 * Rebuilds a WakeLockEvent from a Parcel in the SafeParcelable layout. validateObjectHeader gives
 * the end position of the object, and fields are read by numeric id until that position is
 * reached. Fields may arrive in any order. An id not handled here, such as 3, 7 or 9, is skipped,
 * and absent fields keep their defaults of 0, 0.0f, false or null. ensureAtEnd then checks that
 * reading stopped exactly at the end before the event is constructed.
 */
package connection.wakelock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    public WakeLockEventCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timeMillis = 0;
        long elapsedRealtime = 0;
        long timeout = 0;
        String wakeLockName = null;
        ArrayList<String> callingPackages = null;
        String eventKey = null;
        String secondaryName = null;
        String hostPackage = null;
        String codePackage = null;
        int versionCode = 0;
        int eventType = 0;
        int deviceState = 0;
        int wakeLockType = 0;
        float powerPercentage = 0.0f;
        boolean usingBatteryStats = false;
        // The loop is bounded by the object's end rather than the parcel size, so data after this
        // object stays for the next reader.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The header holds both the field id used here and the field size that each read call
            // uses.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    timeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    wakeLockName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    wakeLockType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    callingPackages = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 8:
                    elapsedRealtime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    secondaryName = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    eventType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    eventKey = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    hostPackage = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    deviceState = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    powerPercentage = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 16:
                    timeout = SafeParcelReader.readLong(parcel, header);
                    break;
                case 17:
                    codePackage = SafeParcelReader.createString(parcel, header);
                    break;
                case 18:
                    usingBatteryStats = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping by the size in the header keeps an unknown field from shifting
                    // every later read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the WakeLockEvent constructor order, not field id order. For example,
        // eventType (id 11) is passed third and wakeLockName (id 4) fourth.
        return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages, eventKey, elapsedRealtime, deviceState, secondaryName, hostPackage, powerPercentage, timeout, codePackage, usingBatteryStats);
    }

    @Override
    public final Object[] newArray(int size) {
        // Creates an array of the concrete type, so callers get WakeLockEvent elements rather than
        // plain Objects.
        return new WakeLockEvent[size];
    }
}
