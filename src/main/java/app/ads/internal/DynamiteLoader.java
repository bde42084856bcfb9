package app.ads.internal;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.zzbbn;

import java.util.function.Function;

/**
 * Loads a creator class from the ads dynamite module and hands its binder to asInterface. A
 * module, class or binder that cannot be had becomes zzbbn.
 */
public final class DynamiteLoader {
    private DynamiteLoader() {
    }

    public static <T> T load(Context context, String className, Function<IBinder, T> asInterface) throws zzbbn {
        try {
            return asInterface.apply(DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite").instantiate(className));
        } catch (DynamiteModule.LoadingException | RuntimeException e) {
            throw new zzbbn(e);
        }
    }

    /** The ads dynamite module's own context (AppStateManager reads its resources). */
    public static Context loadContext(Context context) throws zzbbn {
        try {
            return DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite").getModuleContext();
        } catch (DynamiteModule.LoadingException | RuntimeException e) {
            throw new zzbbn(e);
        }
    }
}
