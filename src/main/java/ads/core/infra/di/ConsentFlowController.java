package ads.core.infra.di;

import android.app.Activity;

import app.consent.ConsentInformation;
import app.consent.ConsentRequestParameters;

/** The consent information: status from storage, updates through FormProvider, the form through HandlerProvider. */
public final class ConsentFlowController implements ConsentInformation {
    private final ConsentStorage storage;
    private final FormProvider requester;
    private final HandlerProvider formLoader;

    public ConsentFlowController(ConsentStorage storage, FormProvider requester, HandlerProvider formLoader) {
        this.storage = storage;
        this.requester = requester;
        this.formLoader = formLoader;
    }

    @Override
    public final int getConsentStatus() {
        return storage.getConsentStatus();
    }

    @Override
    public final int getPrivacyOptionsRequirementStatus() {
        if (getConsentStatus() == ConsentStatus.UNKNOWN) {
            return PrivacyOptionsRequirementStatus.UNKNOWN;
        }
        return formLoader.hasForm() ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    @Override
    public final boolean isConsentFormAvailable() {
        return formLoader.hasForm();
    }

    @Override
    public final void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                               ConsentInfoSuccessListener onSuccess, ConsentInfoFailureListener onFailure) {
        requester.requestConsentInfoUpdate(activity, parameters, onSuccess, onFailure);
    }

    @Override
    public final void reset() {
        storage.reset();
        storage.saveWrittenValues();
        formLoader.setForm(null);
    }
}
