/*
 * Defines a two-step ad loading contract: preload prepares an ad from a config pair, a network
 * client and a listener binding, and load returns the ad, and can also throw zzczn.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzczn;
import com.google.android.gms.internal.ads.zzdrl;

public interface AdLoadStrategy<AdT, AdapterT, ListenerT extends OnEventListener> {
  AdT load(AdRefPair configPair, NetworkClient ddConfig, ListenerBinding<AdapterT, ListenerT> listenerBinding) throws zzdrl, zzczn;

  void preload(AdRefPair configPair, NetworkClient ddConfig, ListenerBinding<AdapterT, ListenerT> adapterBinding) throws zzdrl;
}
