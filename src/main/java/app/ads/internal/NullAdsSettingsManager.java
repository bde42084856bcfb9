/*
 * Settings manager whose operations do nothing, apart from remembering one initialization callback
 * and completing it with an empty adapter list. initialize logs an error and posts the callback to
 * the main thread. A callback registered through setAppEventListener before that posted task runs
 * therefore still receives it. Getters return fixed neutral values: no adapters, volume 1.0, not
 * muted and an empty version string.
 */
package app.ads.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzads;
import com.google.android.gms.internal.ads.zzamj;

import java.util.Collections;
import java.util.List;

public final class NullAdsSettingsManager extends MobileAdsSettingManagerStub {
    private IInitializationCallback listener;

    @Override
    public final void initialize() throws RemoteException {
        Logger3.error("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        AdUtils.mainHandler.post(() -> {
            // The field is read when the task runs, not when initialize is called, so the latest
            // registered callback is the one notified. With none registered, nothing happens.
            IInitializationCallback callback = listener;
            if (callback != null) {
                try {
                    callback.onAdsLoaded(Collections.emptyList());
                } catch (RemoteException e) {
                    // A failed remote call is only logged, so initialize itself never reports the
                    // failure.
                    Logger3.warn("Could not notify onComplete event.", e);
                }
            }
        });
    }

    @Override
    public final List<zzamj> getAdapterStatusList() throws RemoteException {
        return Collections.emptyList();
    }

    @Override
    public final void openDebugMenu(@Nullable String str, ObjectWrapper obj) throws RemoteException {
    }

    @Override
    public final void setAppId(@Nullable String str) throws RemoteException {
    }

    @Override
    public final void setAppEventListener(IInitializationCallback iInitializationCallback) throws RemoteException {
        // This is the only setter that keeps state; the ServiceInterface passed to
        // setInitializationListener is discarded.
        listener = iInitializationCallback;
    }

    @Override
    public final void setInitializationListener(ServiceInterface commandListener) throws RemoteException {
    }

    @Override
    public final void setAppMuted(boolean isMuted) throws RemoteException {
    }

    @Override
    public final void setAppVolume(float volume) throws RemoteException {
    }

    @Override
    public final float getAppVolume() throws RemoteException {
        return 1.0f;
    }

    @Override
    public final void setInspectorClosedListener(AdInspectorClosedListener adInspectorClosedListener) {
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        return false;
    }

    @Override
    public final void openAdInspector() {
    }

    @Override
    public final void setAdInstanceListener(ObjectWrapper wrappedObject, String mediationType) throws RemoteException {
    }

    @Override
    public final void setRequestConfiguration(zzads configuration) throws RemoteException {
    }

    @Override
    public final String getVersionString() {
        return "";
    }

    @Override
    public final void setTestDeviceId(String str) throws RemoteException {
    }
}
