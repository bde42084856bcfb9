package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

public final class FailureHandler implements ValueTransform {
  public static final ValueTransform INSTANCE = new FailureHandler();

  @Override
  public final Object apply(Object obj) {
    Throwable t = (Throwable) obj;
    MessageHandler contextConsumer = AdUrls.openableIntentsHandler;
    if (FeatureFlags.attestation.getValue().booleanValue()) {
      ServiceLocator.getDateFormatter()
          .reportException(t, "prepareClickUrl.attestation1");
    }
    return "failure_click_attok";
  }

  private FailureHandler() {}
}
