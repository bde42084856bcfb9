package app.sdk.play.services.common.instantapp;

import app.dynamic.annotations.PublicApi;
import app.util.core.Marked;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

/**
 * A centralized location for getting the default {@link PackageManagerWrapper}.
 */
@PublicApi
public class PackageManagerProvider {
    /**
     * Process-wide holder; every static lookup goes through this one instance.
     */
    private static PackageManagerProvider sInstance = new PackageManagerProvider();
    @Nullable private PackageManagerWrapper packageManagerWrapper = null;

    /**
     * Gets a {@link PackageManagerWrapper} from the given {@link android.content.Context}.
     * The wrapper object is memoized.
     *
     * @param context -- the {@code Context} to use to get an instance of PackageManagerWrapper
     */
    @PublicApi @RecentlyNonNull
    public static PackageManagerWrapper getPackageManagerWrapper(@RecentlyNonNull final Context context) {
        return PackageManagerProvider.sInstance.getOrCreateWrapper(context);
    }

    /**
     * The first context passed wins: later calls return the same wrapper even if their context
     * differs. Synchronized, so concurrent first calls create only one wrapper.
     */
    @Marked
    @RecentlyNonNull public final synchronized PackageManagerWrapper getOrCreateWrapper(@RecentlyNonNull final Context context) {
        if (this.packageManagerWrapper == null) {
            // Uses the application context so the wrapper does not keep a shorter-lived context
            // alive. Falls back to the given context when getApplicationContext returns null.
            final Context applicationContext = (context.getApplicationContext() == null ? context : context.getApplicationContext());
            this.packageManagerWrapper = new PackageManagerWrapper(applicationContext);
        }
        return this.packageManagerWrapper;
    }
}
