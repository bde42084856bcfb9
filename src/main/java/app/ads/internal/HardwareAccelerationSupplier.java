/*
 * Works out on the given executor whether hardware acceleration is on, and returns the answer
 * wrapped in a HardwareAccelBundleWriter future. The banner check needs its setting, a container
 * and the "banner" format, and reads the container view's own state. Otherwise the native check
 * needs its setting, the "native" format and an Activity context. It reads the window flags and
 * then the manifest entry. In every other case the writer gets null.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import java.util.Set;

public final class HardwareAccelerationSupplier implements FutureSource<HardwareAccelBundleWriter> {
    private final ListeningExecutor executor;
    private final Set<String> allowedFormats;
    @Nullable
    private final ViewGroup adContainer;
    private final Context context;

    @Override
    public final ListenableFuture<HardwareAccelBundleWriter> getResultFuture() {
        // The checks run when the executor runs the callable, not when getResultFuture is called.
        return this.executor.submitCallable(() -> {
            SignalKeys<Boolean> bannerKey = SignalKeyConstants.bannerHardwareAcceleration;
            HardwareAccelBundleWriter result;

            // The banner branch wins when both formats are allowed, so the native check runs only
            // if this condition fails.
            if (ConfigManager.getInstance().get(bannerKey) && this.adContainer != null && this.allowedFormats.contains("banner")) {
                boolean adContainerHardwareAccelerated = this.adContainer.isHardwareAccelerated();
                result = new HardwareAccelBundleWriter(adContainerHardwareAccelerated);
            } else {
                SignalKeys<Boolean> nativeKey = SignalKeyConstants.nativeHardwareAcceleration;

                if (!ConfigManager.getInstance().get(nativeKey) || !this.allowedFormats.contains("native") || !(this.context instanceof Activity)) {
                    result = new HardwareAccelBundleWriter(null);
                } else {
                    Activity activity = (Activity) this.context;
                    Window window = activity.getWindow();
                    // Stays null if the manifest lookup throws, so the writer can hold true, false
                    // or null.
                    Boolean isHardwareAccelerated = null;

                    // FLAG_HARDWARE_ACCELERATED on the window, else on the activity's manifest entry
                    if (window != null && (window.getAttributes().flags & 16777216) != 0) {
                        isHardwareAccelerated = true;
                    } else {
                        // Reached when there is no window or its flag is clear; the manifest flag
                        // then gives true or false.
                        try {
                            PackageManager pm = activity.getPackageManager();
                            ComponentName componentName = activity.getComponentName();
                            ActivityInfo activityInfo = pm.getActivityInfo(componentName, 0);
                            isHardwareAccelerated = (activityInfo.flags & 512) != 0;
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                    }

                    result = new HardwareAccelBundleWriter(isHardwareAccelerated);
                }
            }

            return result;
        });
    }

    public HardwareAccelerationSupplier(ListeningExecutor executor, @Nullable ViewGroup adContainer, Context context, Set<String> formats) {
        this.executor = executor;
        this.allowedFormats = formats;
        this.adContainer = adContainer;
        this.context = context;
    }
}
