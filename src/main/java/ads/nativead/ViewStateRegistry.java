/*
 * Shared map from views to registries; its weak keys let an entry drop once its view is collected.
 */
package ads.nativead;

import android.view.View;

import java.util.WeakHashMap;

@Deprecated
public final class ViewStateRegistry {
    public static final WeakHashMap<View, ViewStateRegistry> REGISTRY = new WeakHashMap<>();
}
