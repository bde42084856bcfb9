package ads.core.infra.di;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The main-thread handler and the background executor that HandlerFactory and ExecutorFactory2 hand out. */
public final class ADSchedulers {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Executor executor = new NamedThreadExecutor("consent");

    private ADSchedulers() {
    }
}
