/*
 * Forwards a click event to its owner's listener, holding the owner only weakly so the listener
 * does not keep it alive; once the owner is collected, events are ignored.
 */
package app.ads.internal;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ClickEventListener implements MessageHandler<Object> {
  private final WeakReference<ClickOwner> ownerRef;

  @Override
  public final void handleEvent(Object object, Map<String, String> params) {
    ClickOwner owner = ownerRef.get();
    if (owner == null) {
      return;
    }
    if ("".equals(params.get("eventName"))) {
      ClickOwner.getListener(owner).onAdClicked();
    }
  }

  public ClickEventListener(ClickOwner owner, EmptyHolder5 initializer) {
    this.ownerRef = new WeakReference<>(owner);
  }
}
