/*
 * Recovery step for a failed click-URL preparation: it takes the failure and returns the URL
 * stored at construction, so the caller goes on with the unmodified URL.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

public final class ClickUrlErrorHandler
    implements Transformer {
  private final String clickUrl;

  public ClickUrlErrorHandler(String str) {
    this.clickUrl = str;
  }

  // Reports the failure when enabled and hands back the unchanged click URL.
  @Override
  public final Object apply(Object obj) {
     String str = this.clickUrl;
     MessageHandler<AdWebView2> handler = AdUrls.openableIntentsHandler;
     // The input must be a Throwable; anything else throws ClassCastException.
     Throwable th = (Throwable) obj;

        // Reporting depends only on the REPORT_ATTESTATION_ERRORS flag; the return value is the
        // same either way.
        if (ConfigManager.getInstance().get(ConfigKeys.REPORT_ATTESTATION_ERRORS).booleanValue()) {
            ServiceLocator.getDateFormatter().reportException(th, "prepareClickUrl.attestation2");
        }
        return str;
    }
}
