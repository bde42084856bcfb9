/*
 * Manages a connection to the Custom Tabs service of the default browser, plus a session on it
 * that is created on first use. bind starts the connection, and onServiceConnected stores the
 * client, warms it up and notifies the ready listener; getSession then creates the session when it
 * is first asked for. unbind and reset both drop the client and session, but only unbind releases
 * the service connection.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class CustomTabsHelper {
  // A CustomTabsServiceConnection has 3 states:
  // 1.) connection == null, client == null: Resources are uninitialized
  //     or released.
  // 2.) connection == !null, client == null: bind has been called,
  //     unbind has not yet been called.
  // 3.) connection == !null, client == !null: bind has been called on this
  //     connection, unbind has not yet been called.
  @Nullable private CustomTabsServiceConnection connection;
  @Nullable private CustomTabsClient client;
  @Nullable private CustomTabsSession session;

  @Nullable private ClientReadyListener readyListener;

  /**
   * Resolves a plain web URL to find the default handler, then checks that it appears among the
   * default-only matches and that its package is the one CustomTabsClient picks. A null
   * PackageManager or a failed resolution returns false.
   */
  public static boolean isDefaultBrowserCustomTabsCapable(Context context) {
    PackageManager pm = context.getPackageManager();
    if (pm == null) {
      return false;
    }
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
    ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(intent, 0);
    List<ResolveInfo> resolvedActivityList =
        pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

    if (resolvedActivityList == null || defaultViewHandlerInfo == null) {
      return false;
    }

    for (int i = 0; i < resolvedActivityList.size(); i++) {
      ResolveInfo info = resolvedActivityList.get(i);
      // Activities are matched by class name. Once a match is found, the result depends only on
      // the package comparison.
      if (defaultViewHandlerInfo.activityInfo.name.equals(info.activityInfo.name)) {
        return defaultViewHandlerInfo.activityInfo.packageName.equals(
            CustomTabsClient.getPackageName(context, null));
      }
    }
    return false;
  }


  public final void bind(Activity activity) {
    // The call does nothing while a client is connected. When no Custom Tabs provider exists,
    // getPackageName returns null and no bind is attempted.
    if (client != null) {
      return;
    }

    String packageName = CustomTabsClient.getPackageName(activity, null);

    if (packageName == null) {
      return;
    }

    connection = new CustomTabsConnection(this, null);
    CustomTabsClient.bindCustomTabsService(activity, packageName, connection);
  }

  public final void unbind(Activity activity) {
    if (connection == null) {
      return;
    }
    activity.unbindService(connection);
    // All three fields return to null, which is the uninitialized state in the list above.
    client = null;
    session = null;
    connection = null;
  }

  @Nullable
  public final CustomTabsSession getSession() {
    // Without a client, any cached session is discarded. Otherwise one session is created and
    // reused until unbind or reset.
    if (client == null) {
      session = null;
    } else if (session == null) {
      session = client.newSession(null);
    }
    return session;
  }

  public final void setReadyListener(ClientReadyListener readyListener) {
    this.readyListener = readyListener;
  }

  public final void onServiceConnected(CustomTabsClient client) {
    // The client is stored before the listener runs, so a getSession call made from onClientReady
    // gets a session.
    this.client = client;
    client.warmup(0L);
    if (readyListener != null) {
      readyListener.onClientReady();
    }
  }

  /**
   * Unlike unbind, this keeps the connection, which leaves the helper in state 2 of the list
   * above.
   */
  public final void reset() {
    this.client = null;
    this.session = null;
  }
}
