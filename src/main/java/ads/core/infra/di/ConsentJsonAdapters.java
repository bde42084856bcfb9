/*
 * Maps the backend's JSON enum names to small int codes and back, for three groups: action types,
 * consent signals and platforms. Reading covers action types and consent signals; writing covers
 * platforms. Every group's codes start at 1 and are all set in the static block. Platform writes
 * go through ConsentTypeSwitchMap.platformSwitch, which is filled from this class's values, so the
 * two classes must agree on the numbering.
 */
package ads.core.infra.di;

import android.util.JsonReader;
import android.util.JsonWriter;

import java.io.IOException;

/**
 * Converts between the int values used here and the strings of the backend's JSON.
 *
 * <p>Labels like {@code UNKNOWN}, {@code ANDROID}, {@code IOS} and the consent-signal names must
 * match the backend's names.
 */
public final class ConsentJsonAdapters {
    /**
     * Blank finals assigned in the static block, so they are not compile-time constants. Reading
     * one from another class first runs this class's initializer.
     */
    public static final int actionClear;
    public static final int actionUnknown;
    public static final int actionWrite;
    public static final int consentSignalCollectConsent;
    public static final int consentSignalError;
    public static final int consentSignalNonPersonalizedAds;
    public static final int consentSignalNotRequired;
    public static final int consentSignalPersonalizedAds;
    public static final int consentSignalPublisherMisconfiguration;
    public static final int consentSignalSufficient;
    public static final int consentSignalUnknown;
    public static final int platformAndroid;
    public static final int platformIos;
    public static final int platformUnknown;
    /**
     * Each array lists every valid code of its group, in order, starting at 1.
     */
    private static final int[] actionTypeValues;
    private static final int[] consentSignalValues;
    private static final int[] platformValues;

    /**
     * Returns a copy so callers cannot change the shared table.
     */
    public static int[] getActionTypeValues() {
        return (int[]) actionTypeValues.clone();
    }

    public static int[] getConsentSignalValues() {
        return (int[]) consentSignalValues.clone();
    }

    public static int[] getPlatformValues() {
        return (int[]) platformValues.clone();
    }

    /**
     * Consumes the next token as a string and matches it exactly, case included. For example,
     * "WRITE" returns 2, while "write" throws an IOException whose message ends with the text
     * read.
     */
    public static int readActionType(JsonReader reader) throws IOException {
        String nextString = reader.nextString();
        switch (nextString) {
            case "CLEAR":
                return actionClear;
            case "UNKNOWN_ACTION_TYPE":
                return actionUnknown;
            case "WRITE":
                return actionWrite;
            default:
                String valueOf = String.valueOf(nextString);
                throw new IOException(valueOf.length() != 0 ? "Failed to parse contentads.contributor.direct.serving.gdpr.appapi.ApplicationGdprResponse.Action.ActionTypefrom: ".concat(valueOf) : new String("Failed to parse contentads.contributor.direct.serving.gdpr.appapi.ApplicationGdprResponse.Action.ActionTypefrom: "));
        }
    }

    /**
     * Same rule as readActionType, over the eight signal names. For example,
     * "CONSENT_SIGNAL_SUFFICIENT" returns 4, and any unlisted name throws IOException.
     */
    public static int readConsentSignal(JsonReader reader) throws IOException {
        String nextString = reader.nextString();
        switch (nextString) {
            case "CONSENT_SIGNAL_COLLECT_CONSENT":
                return consentSignalCollectConsent;
            case "CONSENT_SIGNAL_ERROR":
                return consentSignalError;
            case "CONSENT_SIGNAL_NON_PERSONALIZED_ADS":
                return consentSignalNonPersonalizedAds;
            case "CONSENT_SIGNAL_NOT_REQUIRED":
                return consentSignalNotRequired;
            case "CONSENT_SIGNAL_PERSONALIZED_ADS":
                return consentSignalPersonalizedAds;
            case "CONSENT_SIGNAL_PUBLISHER_MISCONFIGURATION":
                return consentSignalPublisherMisconfiguration;
            case "CONSENT_SIGNAL_SUFFICIENT":
                return consentSignalSufficient;
            case "CONSENT_SIGNAL_UNKNOWN":
                return consentSignalUnknown;
            default:
                String valueOf = String.valueOf(nextString);
                throw new IOException(valueOf.length() != 0 ? "Failed to parse contentads.contributor.direct.serving.gdpr.appapi.ApplicationGdprResponse.ConsentSignalfrom: ".concat(valueOf) : new String("Failed to parse contentads.contributor.direct.serving.gdpr.appapi.ApplicationGdprResponse.ConsentSignalfrom: "));
        }
    }

    /**
     * Writes one string value for a platform code: for i = 2 it reads platformSwitch[1], which
     * holds 2, and writes "ANDROID". A code of 0 reaches throw null and raises
     * NullPointerException. A code above 3 or below 0 overruns the three-entry table with
     * ArrayIndexOutOfBoundsException before anything is written.
     */
    public static void writePlatform(int i, JsonWriter jsonWriter) throws IOException {
        if (i == 0) {
            throw null;
        }
        switch (ConsentTypeSwitchMap.platformSwitch[i - 1]) {
            case 1:
                jsonWriter.value("UNKNOWN");
                return;
            case 2:
                jsonWriter.value("ANDROID");
                return;
            case 3:
                jsonWriter.value("IOS");
                break;
            default:
                break;
        }
    }

    static {
        // Starting every group at 1 keeps 0 out of use, which writePlatform relies on when it
        // subtracts 1 to index the switch table.
        consentSignalUnknown = 1;
        consentSignalPersonalizedAds = 2;
        consentSignalNonPersonalizedAds = 3;
        consentSignalSufficient = 4;
        consentSignalCollectConsent = 5;
        consentSignalNotRequired = 6;
        consentSignalError = 7;
        consentSignalPublisherMisconfiguration = 8;
        platformValues = new int[]{1, 2, 3};
        platformUnknown = 1;
        platformAndroid = 2;
        platformIos = 3;
        actionTypeValues = new int[]{1, 2, 3};
        actionUnknown = 1;
        actionWrite = 2;
        actionClear = 3;
        consentSignalValues = new int[]{1, 2, 3, 4, 5, 6, 7, 8};
    }
}
