package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzcql;
import com.google.android.gms.internal.ads.zzcsk;
import com.google.android.gms.internal.ads.zzcwa;
import com.google.android.gms.internal.ads.zzczn;
import com.google.android.gms.internal.ads.zzym;

import java.util.concurrent.ExecutionException;

/** Turns a failed load step into the ads error (zzym) the listeners report. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /**
     * The mapper's error if it has one; else the first failure of the cause chain that carries an
     * error or a code (futures' ExecutionException wrappers skipped); else an internal error.
     */
    public static zzym mapError(Throwable failure, @Nullable ErrorMapper mapper) {
        Throwable t = failure;
        while (t instanceof ExecutionException && t.getCause() != null) {
            t = t.getCause();
        }
        if (mapper != null) {
            zzym mapped = mapper.map(t);
            if (mapped != null) {
                return mapped;
            }
        }
        for (Throwable c = t; c != null; c = c.getCause()) {
            if (c instanceof zzcwa && ((zzcwa) c).Oooooo0 != null) {
                return ((zzcwa) c).Oooooo0;
            }
            Integer code = codeOf(c);
            if (code != null) {
                return AdErrorFactory.createError(code, c.getMessage(), null);
            }
            if (c.getCause() == c) {
                break;
            }
        }
        return AdErrorFactory.fromThrowable(t, null);
    }

    @Nullable
    private static Integer codeOf(Throwable t) {
        if (t instanceof zzcwa) {
            return ((zzcwa) t).OooooOo;
        }
        if (t instanceof zzcql) {
            return ((zzcql) t).OooooOo;
        }
        if (t instanceof zzczn) {
            return ((zzczn) t).OooooOo;
        }
        if (t instanceof zzcsk) {
            return ((zzcsk) t).OooooOo;
        }
        return null;
    }
}
