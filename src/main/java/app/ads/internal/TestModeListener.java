/*
 * Listener that reads test_mode_enabled from an event map and updates the store. A missing or
 * empty value leaves the setting unchanged; "true" enables test mode and any other text, such as
 * "TRUE", disables it.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.Map;

public final class TestModeListener implements MapListener {
    private final TestModeStore settings;

    @Override
    public final void onEvent(final Map<String, String> info) {
        final String status;
        status = info.get("test_mode_enabled");
        if (TextUtils.isEmpty(status)) {
            return;
        }
        settings.setTestMode(status.equals("true"));
    }

    public TestModeListener(final TestModeStore adapter) {
        this.settings = adapter;
    }
}
