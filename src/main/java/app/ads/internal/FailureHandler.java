/*
 * Turns a click-URL preparation failure into a fixed marker string, reporting the exception first
 * when the attestation flag is on.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

public final class FailureHandler implements Transformer {
  public static final Transformer INSTANCE = new FailureHandler();

  @Override
  public final Object apply(Object obj) {
    // Any input other than a Throwable throws ClassCastException here.
    Throwable t = (Throwable) obj;
    MessageHandler contextConsumer = AdUrls.openableIntentsHandler;
    if (ConfigManager.getInstance().get(ConfigKeys.attestation).booleanValue()) {
      ServiceLocator.getDateFormatter()
          .reportException(t, "prepareClickUrl.attestation1");
    }
    // The same marker is returned whether or not the report ran.
    return "failure_click_attok";
  }

  private FailureHandler() {}
}
