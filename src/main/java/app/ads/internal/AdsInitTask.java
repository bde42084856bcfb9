/*
 * Runnable that runs the global initializer on the given context and routes any Exception to the
 * global error reporter instead of letting it end the thread.
 */
package app.ads.internal;

import android.content.Context;

public final class AdsInitTask implements Runnable {
    public final Context appContext;

    public AdsInitTask(GlobalDispatcher dispatcher, Context context) {
        this.appContext = context;
    }

    @Override
    public final void run() {
        try {
            GlobalDispatcher.getInitializer().initialize(this.appContext);
        } catch (Exception e) {
            GlobalDispatcher.getErrorReporter().reportError(2019, -1L, e);
        }
    }
}
