/*
 * Fetches the web view user agent, stores it on the loader and wakes every thread waiting on the
 * loader's user-agent lock.
 */
package ads.compat;

import android.content.Context;

public final class LoaderNotifier implements Runnable {

  public final AdUtil loader;
  public final Context context;

  public LoaderNotifier(AdUtil loader, Context context) {
    this.loader = loader;
    this.context = context;
  }

  @Override
  public final void run() {
    synchronized (AdUtil.getUserAgentLock(loader)) {
      AdUtil.setUserAgent(loader, AdUtil.getWebViewUserAgent(context));
      AdUtil.getUserAgentLock(loader).notifyAll();
    }
  }
}
