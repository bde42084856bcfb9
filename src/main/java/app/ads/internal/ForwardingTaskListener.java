/*
 * Relays signals-ready and signals-failed events to the callback taken from its owner on each
 * call. Because the callback is looked up at event time rather than stored, a callback replaced on
 * the owner applies from the next event.
 */
package app.ads.internal;

import ads.client.api.loader.SignalStateListener;

/** Forwards events to the callback of its owner. */
public final class ForwardingTaskListener implements SignalStateListener {

  public final SignalCallbackOwner owner;

  public ForwardingTaskListener(SignalCallbackOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onSignalsReady() {
    SignalCallbackOwner.getCallback(owner).onSignalsReady();
  }

  @Override
  public final void onSignalsFailed() {
    SignalCallbackOwner.getCallback(owner).onSignalsFailed();
  }
}
