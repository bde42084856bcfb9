package app.ads.internal;

import android.text.TextUtils;

import java.util.Map;

/**
 * The "setInspectorGesture" server setting: the gesture ({@link GestureType} name) that opens the
 * ad inspector, stored in the {@link TestModeStore}. An unknown or missing name leaves it unchanged.
 */
public final class InspectorGestureSetting implements MapListener {
    // Chosen key: the tree names none.
    static final String KEY = "gesture";

    private final TestModeStore store;

    private InspectorGestureSetting(TestModeStore store) {
        this.store = store;
    }

    public static InspectorGestureSetting create(TestModeStore store) {
        return new InspectorGestureSetting(store);
    }

    @Override
    public void onEvent(Map<String, String> params) {
        String name = params.get(KEY);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        try {
            store.setInspectorGesture(GestureType.fromName(name));
        } catch (IllegalArgumentException e) {
            Logger3.warn("Unknown inspector gesture: " + name, e);
        }
    }
}
