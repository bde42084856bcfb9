package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public final class SignalProcessor implements EventListener3 {
	private final AdRefPair requestConfig;
	private final StringTaskDispatcher handler;
	private final SignalBuilder signalBuilder;
	private final AdResponse adConfig;

	public SignalProcessor(AdRefPair request, StringTaskDispatcher dispatcher, SignalBuilder builder) {
		requestConfig = request;
		handler = dispatcher;
		signalBuilder = builder;
		adConfig = request.adRef.adapter;
	}

	@Override
	public final void dispatchEvent(zzym event) {
		handler.dispatchAll(signalBuilder.build(requestConfig, null, adConfig.noFillUrls));
	}
}
