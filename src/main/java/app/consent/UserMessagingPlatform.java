/*
 * Static entry point that pulls consent objects out of the component returned by
 * AppComponent.getInstance for a context. It either hands back the consent information store or
 * forwards a form-load request with its listeners.
 */
package app.consent;

import ads.core.infra.di.AppComponent;

import android.content.Context;

public final class UserMessagingPlatform {

    public interface ConsentFormLoadListener {
        void onConsentFormLoaded(ConsentForm consentForm);
    }

    public interface LoadFailureListener {
        void onFailure(FormError formError);
    }

    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * methods.
     */
    private UserMessagingPlatform() {
    }

    /**
     * Returns whatever getConsentStore gives. Its type must satisfy ConsentInformation for this to
     * compile.
     */
    public static ConsentInformation getConsentInformation(Context context) {
        return AppComponent.getInstance(context).getConsentStore();
    }

    /**
     * The context is used only to reach the component. Both listeners are passed on unchanged to
     * the consent settings object.
     */
    public static void loadConsentForm(Context context, ConsentFormLoadListener listener, LoadFailureListener onFailureListener) {
        AppComponent.getInstance(context).getConsentSettings().loadConsentForm(listener, onFailureListener);
    }
}
