/*
 * Keeps a concurrent map from integer ids to bitmaps, read through getBitmap.
 */
package ads.compat;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationManager2 {
    private final AtomicInteger nextId = new AtomicInteger(0);
    public final Map<Integer, Bitmap> bitmaps = new ConcurrentHashMap<>();

    public final Bitmap getBitmap(Integer id) {
        // ConcurrentHashMap.get throws NullPointerException for a null id and returns null for an
        // unknown one.
        return bitmaps.get(id);
    }
}
