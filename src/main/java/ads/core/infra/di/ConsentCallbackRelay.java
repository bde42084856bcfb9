/*
 * Adapter that implements both the form-load listener and the load-failure listener. A loaded form
 * is passed unchanged to the info delegate, and a failure is passed unchanged to the error
 * delegate. Neither delegate is null-checked, so a null delegate fails only when its own callback
 * fires.
 */
package ads.core.infra.di;

import app.consent.ConsentForm;
import app.consent.FormError;
import app.consent.UserMessagingPlatform;

/**
 * 回调工具链 内部用
 */
public final class ConsentCallbackRelay implements UserMessagingPlatform.LoadFailureListener, UserMessagingPlatform.ConsentFormLoadListener {

    // private data
    private final UserMessagingPlatform.ConsentFormLoadListener infoDelegate;
    private final UserMessagingPlatform.LoadFailureListener errorDelegate;

    // 私有构造器
    private ConsentCallbackRelay(
            final UserMessagingPlatform.ConsentFormLoadListener infoDelegate,
            final UserMessagingPlatform.LoadFailureListener errorDelegate) {
        this.infoDelegate = infoDelegate;
        this.errorDelegate = errorDelegate;
    }

    @Override
    public final void onFailure(final FormError error) {
        errorDelegate.onFailure(error);
    }

    @Override
    public final void onConsentFormLoaded(final ConsentForm form) {
        infoDelegate.onConsentFormLoaded(form);
    }

    public ConsentCallbackRelay(
            final UserMessagingPlatform.ConsentFormLoadListener infoDelegate,
            final UserMessagingPlatform.LoadFailureListener errorDelegate,
            final ConsentModuleMarker marker) {
        // The marker argument is ignored; it only gives this public constructor a signature
        // distinct from the private two-argument one it delegates to.
        this(infoDelegate, errorDelegate);
    }
}
