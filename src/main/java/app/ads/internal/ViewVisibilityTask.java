/*
 * A SignalTask that samples a view through the method reflected by its base class. It passes the
 * view, the activity and a config flag, then stores the returned values in the shared
 * signalBuilder.
 */
package app.ads.internal;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

public final class ViewVisibilityTask extends SignalTask {
    private final View view;
    private final Activity activity;

    public ViewVisibilityTask(zzge zzge, String worker_count, String service_account_public_key, EventBuilder3 event_builder3, int buffer_width, int buffer_height, View view, Activity activity) {
        super(zzge, "d7iz/RaEjr4+F5KeSshTAEj7Q3zrU63hP4JJ9g4PP8N7gmW+Iw0VuVNSijbICL3k", "qWEJpfGQyAWr4gtX2zyFUAILvlzTpMpm09EeOcWOxm8=", event_builder3, buffer_width, 62);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // A null view skips the call and leaves the builder unchanged.
        if (this.view != null) {
            SignalKeys<Boolean> signalKeys = SignalKeyConstants.firstPartyRendererMap;
            boolean booleanValue = ConfigManager.getInstance().get(signalKeys).booleanValue();
            // The method is invoked with a null target, so it must be static. Entries 0 and 1 of
            // the returned array are Long, and entry 2, a String, is read only when the flag is
            // on.
            Object[] objArr = (Object[]) this.method.invoke(null, new Object[]{this.view, this.activity, Boolean.valueOf(booleanValue)});
            // The values are written under signalBuilder's lock, so a reader holding the same lock
            // sees values from a single sample.
            synchronized (this.signalBuilder) {
                this.signalBuilder.setLongValue1(((Long) objArr[0]).longValue());
                this.signalBuilder.setLongValue2(((Long) objArr[1]).longValue());
                if (booleanValue) {
                    this.signalBuilder.setStringValue((String) objArr[2]);
                }
            }
        }
    }
}
