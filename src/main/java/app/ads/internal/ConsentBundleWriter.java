/*
 * A callback that writes three consent values, captured at construction, into the Bundle passed to
 * onValue, under the keys consent_string, fc_consent and iab_consent_info.
 */
package app.ads.internal;

import android.os.Bundle;

public final class ConsentBundleWriter implements ValueCallback2 {

    private final String consentString;

    private final String fcConsent;

    private final Bundle iabConsentInfo;

    public ConsentBundleWriter(String consentString, String fcConsent, Bundle iabConsentInfo, ConsentContext consentInfo) {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }

    @Override
    public final void onValue(Object o) {
        // The value must be a Bundle, or the cast throws; repeated calls overwrite the same three
        // keys.
        Bundle bundle = (Bundle) o;

        bundle.putString("consent_string", consentString);
        bundle.putString("fc_consent", fcConsent);
        bundle.putBundle("iab_consent_info", iabConsentInfo);
    }
}
