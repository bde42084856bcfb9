package app.ads.internal;

import ads.client.api.loader.SignalStateListener;

/** Forwards events to the callback of its owner. */
public final class ForwardingTaskListener implements SignalStateListener {

  public final SignalTask owner;

  public ForwardingTaskListener(SignalTask owner) {
    this.owner = owner;
  }

  /**
   * The owner's callback is looked up on each event, so whichever callback the owner holds at that
   * moment receives it.
   */
  @Override
  public final void onSignalsReady() {
    SignalTask.getCallback(owner).onSignalsReady();
  }

  @Override
  public final void onSignalsFailed() {
    SignalTask.getCallback(owner).onSignalsFailed();
  }
}
