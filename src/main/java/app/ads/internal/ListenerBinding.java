/*
 * Immutable triple of an adapter, its event listener and an ad source string; RtbNativeLoader
 * reads each of the three fields.
 */
package app.ads.internal;

public final class ListenerBinding<AdapterT, ListenerT extends OnEventListener> {
   public final AdapterT adapter;
   public final ListenerT listener;
   public final String adSource;

   public ListenerBinding(AdapterT adapter, ListenerT listener, String adSource) {
      this.adapter = adapter;
      this.listener = listener;
      this.adSource = adSource;
   }
}
