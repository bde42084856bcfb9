/*
 * Forwards overlay state changes to EventHelper.setState for its owner, while flag changes are
 * ignored.
 */
package app.ads.internal;

import app.ads.overlay.OverlayStateListener;

public final class ListenerAdapter implements OverlayStateListener {
  public final EventHelper owner;

  @Override
  public final void onFlagChanged(boolean z) {}

  @Override
  public final void onStateChanged(int state) {
    EventHelper.setState(this.owner, state);
  }

  public ListenerAdapter(EventHelper owner0) {
    this.owner = owner0;
  }
}
