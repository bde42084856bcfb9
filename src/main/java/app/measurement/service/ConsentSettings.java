/*
 * Holds two tri-state consent values, ad storage and analytics storage, where null means unset,
 * TRUE granted and FALSE denied. Instances come from a Bundle of "granted"/"denied" strings or
 * from a policy string whose third and fourth characters are '1', '0' or '-', the same form
 * toPolicyString writes. mergeWith fills unset values from another instance, while combineWith
 * AND-s the set ones. Equality and hashing go through statusCode, so the three states stay
 * distinct.
 */
package app.measurement.service;

import android.os.Bundle;

public final class ConsentSettings {
    /**
     * Both values unset; fromBundle returns this for a null bundle.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null);
    private final Boolean adStorage;
    private final Boolean analyticsStorage;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    public static ConsentSettings fromBundle(Bundle bundle) {
        if (bundle == null) {
            return DEFAULT;
        }
        // Any string other than exactly "granted" or "denied", including a missing key, becomes
        // unset.
        return new ConsentSettings(parseStatus(bundle.getString("ad_storage")), parseStatus(bundle.getString("analytics_storage")));
    }

    // The third and fourth characters of the policy string hold the ad and analytics storage states.
    public static ConsentSettings fromPolicyString(String policy) {
        Boolean status = null;
        Boolean parseStatusChar;
        if (policy != null) {
            // Example: "G110" gives ad TRUE and analytics FALSE; "G11" leaves analytics unset; a
            // string shorter than three characters leaves both unset.
            parseStatusChar = policy.length() >= 3 ? parseStatusChar(policy.charAt(2)) : null;
            if (policy.length() >= 4) {
                status = parseStatusChar(policy.charAt(3));
                return new ConsentSettings(parseStatusChar, status);
            }
        } else {
            parseStatusChar = null;
        }
        return new ConsentSettings(parseStatusChar, status);
    }

    /**
     * Returns the raw ad_storage value if present but not a recognized status, else the same check
     * on analytics_storage, else null; ad_storage "yes" returns "yes". The bundle must be
     * non-null.
     */
    public static String getStorageValue(Bundle bundle) {
        String string = bundle.getString("ad_storage");
        if (string != null && parseStatus(string) == null) {
            return string;
        }
        String string2 = bundle.getString("analytics_storage");
        if (string2 == null || parseStatus(string2) != null) {
            return null;
        }
        return string2;
    }

    /**
     * Null acts as no opinion, so the other value wins; two set values are AND-ed, e.g. (TRUE,
     * FALSE) gives FALSE and (null, FALSE) gives FALSE.
     */
    public static Boolean andConsent(Boolean a, Boolean b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        return Boolean.valueOf(a.booleanValue() && b.booleanValue());
    }

    @Override
    public final int hashCode() {
        // Uses the same codes as equals; granted ad and denied analytics hash to (1 + 527) * 31 +
        // 2 = 16370.
        return ((statusCode(this.adStorage) + 527) * 31) + statusCode(this.analyticsStorage);
    }

    /**
     * Values set here take precedence; only unset ones are taken from other.
     */
    public final ConsentSettings mergeWith(ConsentSettings other) {
        Boolean value = this.adStorage;
        if (value == null) {
            value = other.adStorage;
        }
        Boolean value2 = this.analyticsStorage;
        if (value2 == null) {
            value2 = other.analyticsStorage;
        }
        return new ConsentSettings(value, value2);
    }

    public final Boolean getAdStorage() {
        return this.adStorage;
    }

    /**
     * Unset counts as allowed, so only an explicit FALSE blocks.
     */
    public final boolean isAdStorageAllowed() {
        Boolean bool = this.adStorage;
        return bool == null || bool.booleanValue();
    }

    public final Boolean getAnalyticsStorage() {
        return this.analyticsStorage;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConsentSettings: ");
        sb.append("adStorage=");
        Boolean value = this.adStorage;
        String str = "denied";
        if (value == null) {
            sb.append("uninitialized");
        } else {
            sb.append(true != value.booleanValue() ? str : "granted");
        }
        sb.append(", analyticsStorage=");
        Boolean value2 = this.analyticsStorage;
        if (value2 == null) {
            sb.append("uninitialized");
        } else {
            if (true == value2.booleanValue()) {
                str = "granted";
            }
            sb.append(str);
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentSettings)) {
            return false;
        }
        ConsentSettings other = (ConsentSettings) obj;
        return statusCode(this.adStorage) == statusCode(other.adStorage) && statusCode(this.analyticsStorage) == statusCode(other.analyticsStorage);
    }

    public final ConsentSettings combineWith(ConsentSettings other) {
        return new ConsentSettings(andConsent(this.adStorage, other.adStorage), andConsent(this.analyticsStorage, other.analyticsStorage));
    }

    // True when this denies a storage type that the other does not deny.
    public final boolean isCompatibleWith(ConsentSettings other) {
        // Example: this ad FALSE with other ad unset returns true; if both deny ad storage, the
        // result rests on the analytics pair alone.
        Boolean value = this.adStorage;
        Boolean bool = Boolean.FALSE;
        if (value == bool && other.adStorage != bool) {
            return true;
        }
        return this.analyticsStorage == bool && other.analyticsStorage != bool;
    }

    public final boolean isAnalyticsStorageAllowed() {
        Boolean bool = this.analyticsStorage;
        return bool == null || bool.booleanValue();
    }

    /**
     * "G1" followed by one statusChar per value; fromPolicyString reads those positions back, so a
     * round trip keeps all three states.
     */
    public final String toPolicyString() {
        return "G1" + statusChar(this.adStorage) + statusChar(this.analyticsStorage);
    }

    public static boolean isLevelAllowed(int level, int maxLevel) {
        return level <= maxLevel;
    }

    private static Boolean parseStatus(String value) {
        if (value == null) {
            return null;
        }
        if (value.equals("granted")) {
            return Boolean.TRUE;
        }
        if (value.equals("denied")) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * '0' denies, '1' grants, and anything else, including the '-' that statusChar writes for
     * unset, gives null.
     */
    private static Boolean parseStatusChar(char c) {
        if (c != '0') {
            if (c != '1') {
                return null;
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    private static final char statusChar(Boolean bool) {
        return bool == null ? '-' : bool.booleanValue() ? '1' : '0';
    }

    /**
     * Maps unset, granted and denied to 0, 1 and 2, so equals and hashCode compare the three
     * states as plain ints.
     */
    public static final int statusCode(Boolean bool) {
        if (bool == null) {
            return 0;
        }
        return bool.booleanValue() ? 1 : 2;
    }
}
