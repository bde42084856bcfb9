package ads.core.infra.di;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Nullable;

import app.consent.ConsentForm;
import app.consent.FormError;

import com.google.android.gms.internal.consent_sdk.zzbe;

/** A consent form: loads the offered form page, shows it, and stores the status the user chose. */
public final class ConsentManager implements ConsentForm {
    private final ActivityContextWrapper context;
    private final ConsentStorage storage;
    private final FormErrorInfo form;
    private final Provider2<zzbe> presenterProvider;
    @Nullable
    private zzbe presenter;
    @Nullable
    private ConsentCallbackRelay loadCallbacks;
    @Nullable
    private DismissListener dismissListener;

    public ConsentManager(Application application, ConsentData data, ActivityContextWrapper context,
                          ConsentStorage storage, FormErrorInfo form, Provider2<zzbe> presenterProvider) {
        this.context = context;
        this.storage = storage;
        this.form = form;
        this.presenterProvider = presenterProvider;
    }

    public final void load(ConsentCallbackRelay callbacks) {
        this.loadCallbacks = callbacks;
        this.presenter = presenterProvider.get();
        presenter.load(form);
    }

    /** The form page has loaded: the form is handed to the load listener once. */
    public final void onLoaded() {
        ConsentCallbackRelay callbacks = loadCallbacks;
        loadCallbacks = null;
        if (callbacks != null) {
            callbacks.onConsentFormLoaded(this);
        }
    }

    public final void onLoadFailed(String message) {
        ConsentCallbackRelay callbacks = loadCallbacks;
        loadCallbacks = null;
        if (callbacks != null) {
            callbacks.onFailure(new FormError(FormError.ErrorCode.INTERNAL_ERROR, message));
        }
    }

    @Override
    public final void loadForm(Activity activity, DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        context.setCurrentActivity(activity);
        presenter.show(activity);
    }

    /** The user closed the form; status is the ConsentInformation.ConsentStatus the form reports. */
    public final void onDismissed(int status) {
        storage.setConsentStatus(status);
        presenter.dismiss();
        context.setCurrentActivity(null);
        if (dismissListener != null) {
            dismissListener.onDismissed(null);
        }
    }
}
