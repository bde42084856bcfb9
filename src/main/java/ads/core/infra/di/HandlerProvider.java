package ads.core.infra.di;

import androidx.annotation.Nullable;

import app.consent.FormError;
import app.consent.UserMessagingPlatform;

/** Loads the consent form that the last consent information update offered. */
public final class HandlerProvider {
    private final Provider2<ConsentRequestBuilder> componentBuilder;
    @Nullable
    private volatile FormErrorInfo form;

    public HandlerProvider(Provider2<ConsentRequestBuilder> componentBuilder) {
        this.componentBuilder = componentBuilder;
    }

    public final void setForm(@Nullable FormErrorInfo form) {
        this.form = form;
    }

    public final boolean hasForm() {
        return form != null;
    }

    public final void loadConsentForm(UserMessagingPlatform.ConsentFormLoadListener onLoaded,
                                      UserMessagingPlatform.LoadFailureListener onFailure) {
        FormErrorInfo current = form;
        if (current == null) {
            onFailure.onFailure(new FormError(FormError.ErrorCode.FORM_UNAVAILABLE, "No available form can be built."));
            return;
        }
        componentBuilder.get().withParams(current).build().get()
                .load(new ConsentCallbackRelay(onLoaded, onFailure, null));
    }
}
