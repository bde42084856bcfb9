package ads.core.infra.di;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import app.consent.ConsentRequestParameters;

import com.google.android.gms.internal.consent_sdk.zzk;
import com.google.android.ump.ConsentDebugSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Gathers what a consent request sends: app, device, ad id, debug parameters and the stored values the server asked for. */
public final class FormLoadTask {
    private final ConsentFormLauncher launcher;
    private final Activity activity;
    private final ConsentDebugSettings debugSettings;
    private final ConsentRequestParameters parameters;

    public FormLoadTask(ConsentFormLauncher launcher, Activity activity, ConsentDebugSettings debugSettings,
                        ConsentRequestParameters parameters, @Nullable ConsentPlaceholder marker) {
        this.launcher = launcher;
        this.activity = activity;
        this.debugSettings = debugSettings;
        this.parameters = parameters;
    }

    public static ConsentConfig2 load(FormLoadTask task) throws zzk {
        Application application = ConsentFormLauncher.getApplication(task.launcher);
        ConsentConfig2 request = new ConsentConfig2();
        request.language = Locale.getDefault().toLanguageTag();
        request.region = Locale.getDefault().getCountry();
        request.userId = task.parameters.getTestDeviceId();
        AdIdInfo adIdInfo = ConsentFormLauncher.getFormLoader(task.launcher).fetchAdIdInfo();
        if (adIdInfo != null) {
            request.token = adIdInfo.adId;
            request.enabled = !adIdInfo.limitAdTracking;
        }
        ConsentIds ids = new ConsentIds();
        ids.primaryId = application.getPackageName();
        try {
            ids.secondaryId = application.getPackageManager().getPackageInfo(ids.primaryId, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new zzk(1, "Failed to get app version: " + e.getMessage());
        }
        request.ids = ids;
        ConsentAction platform = new ConsentAction();
        platform.type = ConsentJsonAdapters.platformAndroid;
        platform.code = Build.VERSION.SDK_INT;
        platform.description = Build.MODEL;
        request.action = platform;
        request.actions = new ArrayList<>();
        if (task.debugSettings.isTestDevice()) {
            switch (task.debugSettings.getDebugGeography()) {
                case ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA:
                    request.actions.add(bundleStore.GEO_OVERRIDE_EEA);
                    break;
                case ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA:
                    request.actions.add(bundleStore.GEO_OVERRIDE_NON_EEA);
                    break;
                default:
                    break;
            }
        }
        Map<String, ?> preferences = PreferenceManager.getDefaultSharedPreferences(application).getAll();
        Map<String, String> extras = new HashMap<>();
        for (String key : ConsentFormLauncher.getConsentInfo(task.launcher).getStoredInfo()) {
            if (preferences.containsKey(key)) {
                extras.put(key, String.valueOf(preferences.get(key)));
            }
        }
        request.extras = extras;
        return request;
    }
}
