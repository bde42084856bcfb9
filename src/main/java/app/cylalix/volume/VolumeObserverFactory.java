/*
 * Builds VolumeObserver instances through an overridable instance method instead of a direct
 * constructor call, passing every argument through unchanged.
 */
package app.cylalix.volume;

import android.content.Context;
import android.os.Handler;

public class VolumeObserverFactory {

    public VolumeObserver create(Handler handler, Context context, VolumeRatioCalculator ratioCalculator, VolumeListener listener) {
        return new VolumeObserver(handler, context, ratioCalculator, listener);
    }
}
