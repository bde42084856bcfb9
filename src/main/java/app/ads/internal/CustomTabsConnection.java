/*
 * Passes Custom Tabs service connect and disconnect callbacks on to a CustomTabsHelper that is
 * held only through a weak reference, so this connection does not keep the helper alive. Once the
 * helper has been collected, both callbacks do nothing.
 */
package app.ads.internal;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
    private final WeakReference<CustomTabsHelper> helperRef;

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        CustomTabsHelper helper = helperRef.get();
        if (helper != null) {
            helper.onServiceConnected(client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        CustomTabsHelper helper = helperRef.get();
        if (helper != null) {
            helper.reset();
        }
    }


    public CustomTabsConnection(CustomTabsHelper helper, byte[] unused) {
        this.helperRef = new WeakReference<>(helper);
    }
}
