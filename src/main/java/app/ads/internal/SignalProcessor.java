/*
 * On every event, dispatches the request's no-fill URLs. The event itself is not read.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public final class SignalProcessor implements EventListener3 {
	private final AdRefPair requestConfig;
	private final StringTaskDispatcher handler;
	private final UrlBuilder signalBuilder;
	private final AdResponse adConfig;

	public SignalProcessor(AdRefPair request, StringTaskDispatcher dispatcher, UrlBuilder builder) {
		requestConfig = request;
		handler = dispatcher;
		signalBuilder = builder;
		// The response's common section is captured once here, so later changes to the request's
		// response are not seen.
		adConfig = request.response.common;
	}

	@Override
	public final void dispatchEvent(zzym event) {
		// URLs are built from the request and the no-fill URL list, with null for the middle
		// argument, and then dispatched together.
		handler.dispatchAll(signalBuilder.getUrls(requestConfig, null, adConfig.noFillUrls));
	}
}
