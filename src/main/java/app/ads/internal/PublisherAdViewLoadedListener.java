/*
 * Binder callback contract delivering an AdManager together with an ObjectWrapper when a publisher
 * ad view has loaded.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public interface PublisherAdViewLoadedListener extends IInterface {
  void onPublisherAdViewLoaded(AdManager iAdManager, ObjectWrapper objectWrapper) throws RemoteException;
}
