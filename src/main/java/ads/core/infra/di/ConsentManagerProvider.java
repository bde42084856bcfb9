/*
 * Factory that assembles a ConsentManager from six dependencies. Each get() resolves five
 * providers at once and constructs a new ConsentManager. The zzbe provider is handed over
 * unresolved, so ConsentManager decides when a zzbe is obtained.
 */
package ads.core.infra.di;

import android.app.Application;

import com.google.android.gms.internal.consent_sdk.zzbe;

public final class ConsentManagerProvider implements Factory {

    private final Provider2<Application> applicationProvider;
    private final Provider2<ConsentData> dataProvider;
    private final Provider2<ActivityContextWrapper> activityProvider;
    private final Provider2<ConsentStorage> settingsProvider;
    private final Provider2<FormErrorInfo> errorProvider;
    /**
     * Kept as a provider because ConsentManager's constructor takes Provider2<zzbe>, so building
     * the manager here creates no zzbe.
     */
    private final Provider2<zzbe> handlerProvider;

    public ConsentManagerProvider(Provider2<Application> applicationProvider, Provider2<ConsentData> dataProvider, Provider2<ActivityContextWrapper> activityProvider, Provider2<ConsentStorage> settingsProvider, Provider2<FormErrorInfo> errorProvider, Provider2<zzbe> handlerProvider) {
        this.applicationProvider = applicationProvider;
        this.dataProvider = dataProvider;
        this.activityProvider = activityProvider;
        this.settingsProvider = settingsProvider;
        this.errorProvider = errorProvider;
        this.handlerProvider = handlerProvider;
    }


    @Override
    public final Object get() {
        // handlerProvider 本身传入，不在此处取值
        return injectOnce(
                applicationProvider.get(),
                dataProvider.get(),
                activityProvider.get(),
                settingsProvider.get(),
                errorProvider.get(),
                handlerProvider);
    }

    /**
     * Constructs a fresh ConsentManager each time it runs and caches nothing, so repeated get()
     * calls yield distinct managers. The argument order must match the ConsentManager constructor.
     */
    private static ConsentManager injectOnce(
            Application application,
            ConsentData data,
            ActivityContextWrapper context,
            ConsentStorage settings,
            FormErrorInfo info,
            Provider2<zzbe> handler) {
        return new ConsentManager(application, data, context, settings, info, handler);
    }
}
