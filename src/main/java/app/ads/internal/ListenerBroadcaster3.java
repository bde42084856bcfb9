/*
 * Fans PlaybackCallbacks events out to a set of bound listeners. Each override wraps its arguments
 * in a small action object, or uses a method reference when there are none. It hands that action
 * to the base class's notifyListeners.
 */
package app.ads.internal;

import java.util.Set;

public final class ListenerBroadcaster3
    extends ListenerBroadcaster<PlaybackCallbacks>
    implements PlaybackCallbacks {

  @Override
  public final void onError(String message) {
    // StringValueSetter, NameApplier and PropertySetter capture the call's arguments so the values
    // travel with the action.
    notifyListeners(new StringValueSetter(message));
  }

  @Override
  public final void onComplete() {
    notifyListeners(PlaybackCallbacks::onComplete);
  }

  @Override
  public final void onPause() {
    notifyListeners(PlaybackCallbacks::onPause);
  }

  @Override
  public final void onLoadUrl(String url) {
    notifyListeners(new NameApplier(url));
  }

  @Override
  public final void onEvent(String key, String val) {
    notifyListeners(new PropertySetter(key, val));
  }

  public ListenerBroadcaster3(Set<Binding<PlaybackCallbacks>> listeners) {
    super(listeners);
  }
}
