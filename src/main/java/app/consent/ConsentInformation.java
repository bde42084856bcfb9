/*
 * Declares the consent-state interface: it reports int status codes and whether a form is
 * available, refreshes that state through success and failure listeners, and resets it. The nested
 * annotations group the int codes that the status values use.
 */
package app.consent;

import android.app.Activity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Apart from the listeners, the calls give no other way to learn when a consent info update has
 * finished.
 */
public interface ConsentInformation {

    interface ConsentInfoFailureListener {
        void onFailure(FormError formError);
    }

    interface ConsentInfoSuccessListener {
        void onSuccess();
    }

    int getConsentStatus();

    int getPrivacyOptionsRequirementStatus();

    boolean isConsentFormAvailable();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters consentRequestParameters, ConsentInfoSuccessListener consentInfoSuccessListener, ConsentInfoFailureListener consentInfoFailureListener);

    void reset();

    /**
     * Codes for consent status. UNKNOWN is 0, so an int field left at its default reads as
     * unknown. SOURCE retention drops the annotation at compile time, so only plain ints remain at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ConsentStatus {
        int REQUIRED = 1;
        int NOT_REQUIRED = 2;
        int OBTAINED = 3;
        int UNKNOWN = 0;
    }

    /**
     * The values do not match ConsentStatus: here REQUIRED is 2 and NOT_REQUIRED is 1, so codes
     * from the two groups must not be mixed.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PrivacyOptionsRequirementStatus {
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int UNKNOWN = 0;
    }
}
