/*
 * Converts legacy request types: an ErrorCode to an integer code by ordinal, and a zzys to
 * AdTargeting.
 */
package app.ads.internal;

import ads.mediation.adapter.AdTargeting;
import app.ads.legacy.AdRequestInfo.ErrorCode;
import app.ads.legacy.AdRequestInfo.Gender;

import com.google.android.gms.internal.ads.zzys;

import java.util.Date;
import java.util.HashSet;
import java.util.List;

public final class RequestConverter {
    /**
     * Maps by ordinal, not by name: ordinal 0 gives 1, 1 gives 3, 2 gives 2 and any later constant
     * 0, so reordering ErrorCode changes the result.
     */
    public static int toErrorCode(ErrorCode errorCode) {
        switch (errorCode.ordinal()) {
            case 0:
                return 1;
            case 1:
                return 3;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    public static AdTargeting toRequestParams(zzys params, boolean flag) {
        HashSet hashSet;
        List<String> list = params.Ooooooo;
        if (list != null) {
            hashSet = new HashSet(list);
        } else {
            hashSet = null;
        }
        // An OoooooO of 1 gives MALE, 2 gives FEMALE and anything else UNKNOWN; a null Ooooooo
        // list becomes a null keyword set.
        return new AdTargeting(new Date(params.Oooooo0), params.OoooooO != 1 ? params.OoooooO != 2 ? Gender.UNKNOWN : Gender.FEMALE : Gender.MALE, hashSet, flag, params.o00o0O);
    }
}
