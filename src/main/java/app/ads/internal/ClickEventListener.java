package app.ads.internal;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ClickEventListener implements MessageHandler<Object> {
  private final WeakReference<AdEventHost> ownerRef;

  @Override
  public final void handleEvent(Object object, Map<String, String> params) {
    AdEventHost owner = ownerRef.get();
    if (owner == null) {
      return;
    }
    if ("".equals(params.get("eventName"))) {
      AdEventHost.getListener(owner).onAdClicked();
    }
  }

  public ClickEventListener(AdEventHost owner, EmptyHolder5 initializer) {
    this.ownerRef = new WeakReference<>(owner);
  }
}
