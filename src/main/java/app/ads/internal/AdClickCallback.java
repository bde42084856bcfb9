package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The ad-click listener on the binder: AdManager.setAdClickCallback (code 20) takes it, ClickListenerAdapter
 * serves it over a ClickListener and ClickListenerHolder calls it.
 * Chosen: code 20 is the manager's only listener slot that no other listener type holds.
 */
public interface AdClickCallback extends IInterface {
    void onAdClicked() throws RemoteException;
}
