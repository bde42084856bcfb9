package app.ads.internal;

public final class AdConfigMessageBuilder extends GeneratedBuilder<AdConfigMessage, AdConfigMessageBuilder> implements MessageOrBuilder {
	private AdConfigMessageBuilder() {
		super(AdConfigMessage.getDefaultInstance());
	}

	public AdConfigMessageBuilder(AdConfigBuilderFactory factory) {
		super(AdConfigMessage.getDefaultInstance());
	}
}
