package app.ads.internal;

public final class AdConfigMessageBuilder extends GeneratedBuilder<AdConfigMessage, AdConfigMessageBuilder> implements MessageLiteOrBuilder {
	private AdConfigMessageBuilder() {
		super(AdConfigMessage.getDefaultInstance());
	}

	public AdConfigMessageBuilder(AdConfigBuilderFactory factory) {
		super(AdConfigMessage.getDefaultInstance());
	}
}
