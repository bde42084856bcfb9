/*
 * Acts as a ClientReadyListener. Once the Custom Tabs client is ready, it opens the stored URI in
 * a Custom Tab built on the helper's session, then unbinds the helper from the context. The
 * manager constructor argument is never stored.
 */
package ads.compat;

import app.ads.internal.ClientReadyListener;
import app.ads.internal.CustomTabsHelper;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

public final class CustomTabsLauncher implements ClientReadyListener {

  public final Context context;
  public final Uri uri;
  public final CustomTabsHelper sessionProvider;

  public CustomTabsLauncher(
      final AdUtil manager,
      final CustomTabsHelper sessionProvider,
      final Context context,
      final Uri uri) {
    this.sessionProvider = sessionProvider;
    this.context = context;
    this.uri = uri;
  }

  @Override
  public final void onClientReady() {
    final CustomTabsSession session = sessionProvider.getSession();
    final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(session).build();
    customTabsIntent.launchUrl(context, uri);
    // The cast requires the context given at construction to be an Activity; any other Context
    // throws ClassCastException here, after the tab has already been launched.
    sessionProvider.unbind((Activity) context);
  }
}
