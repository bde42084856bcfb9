/*
 * Stateless shared handler that reads three integer parameters from a message map and forwards
 * them to the touch generator of the given ad web view.
 */
package app.ads.internal;

import java.util.Map;

public final class TouchGmsgHandler implements MessageHandler {
	public static final MessageHandler INSTANCE = new TouchGmsgHandler();

	private TouchGmsgHandler() {}

	@Override
	public final void handleEvent(Object obj, Map map) {
		AdWebView2 TouchAdView = (AdWebView2) obj;
		MessageHandler<AdWebView2> handler = AdUrls.openableIntentsHandler;
		String firstParam = (String) map.get("");
		String secondParam = (String) map.get("");
		String thirdParam = (String) map.get("");
		// A missing or non-numeric parameter makes parseInt throw NumberFormatException, which is
		// logged at debug level and drops the event; a view without a config is skipped without
		// logging.
		try {
			int first = Integer.parseInt(firstParam);
			int second = Integer.parseInt(secondParam);
			int third = Integer.parseInt(thirdParam);
			AuthProvider adWebViewTouchDelegate = TouchAdView.getConfig2();
			if (adWebViewTouchDelegate != null) {
				adWebViewTouchDelegate.getGenerator().onScroll(first, second, third);
			}
		} catch (NumberFormatException e) {
			Logger3.debug("Could not parse touch parameters from gmsg.");
		}
	}
}
