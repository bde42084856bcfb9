package app.ads.internal;

import java.util.Map;

public final class TouchGmsgHandler implements MessageHandler {
	public static final MessageHandler INSTANCE = new TouchGmsgHandler();

	private TouchGmsgHandler() {}

	@Override
	public final void handleEvent(Object obj, Map map) {
		TouchAdView TouchAdView = (TouchAdView) obj;
		MessageHandler<GmsgTarget> handler = GmsgHandlers.DEFAULT;
		String firstParam = (String) map.get("");
		String secondParam = (String) map.get("");
		String thirdParam = (String) map.get("");
		try {
			int first = Integer.parseInt(firstParam);
			int second = Integer.parseInt(secondParam);
			int third = Integer.parseInt(thirdParam);
			TouchDelegate adWebViewTouchDelegate = TouchAdView.getTouchDelegate();
			if (adWebViewTouchDelegate != null) {
				adWebViewTouchDelegate.getTouchTracker().recordTouch(first, second, third);
			}
		} catch (NumberFormatException e) {
			Logger3.debug("Could not parse touch parameters from gmsg.");
		}
	}
}
