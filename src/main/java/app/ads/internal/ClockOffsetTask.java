/*
 * A SignalTask that stores a long signal through reflection, passing fixed encoded strings and id
 * 12 to the base class.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

public final class ClockOffsetTask extends SignalTask {
    public ClockOffsetTask(zzge reflectionHelper, String firstText, String secondText, EventBuilder3 contentLoader, int referenceId, int statsId) {
        super(reflectionHelper, "lLX+4B081Jx6oi+kr1bvYka3OLw3QTiHgr5ZouzvBmhHyQtR5GEuzd9/RK2e2H9F", "grOIvXvklNBzMBQI68yS+VhIS+C+lR6/9EyleZllYEI=", contentLoader, referenceId, 12);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // The -1 is written first, so it remains as a marker if invoke or the Long cast throws.
        signalBuilder.setLongField17(-1L);
        signalBuilder.setLongField17((Long) method.invoke(null, byProvider.OooO0O0()));
    }
}
