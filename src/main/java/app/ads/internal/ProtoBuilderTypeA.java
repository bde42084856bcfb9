/*
 * Builder for AdSignalMessage2 messages, started from that message type's default instance.
 */
package app.ads.internal;

public final class ProtoBuilderTypeA extends GeneratedBuilder<AdSignalMessage2, ProtoBuilderTypeA> implements MessageLiteOrBuilder {
	private ProtoBuilderTypeA() {
		super(AdSignalMessage2.getDefaultInstance());
	}

	/**
	 * The token argument is ignored; both constructors start from the same default instance.
	 */
	public ProtoBuilderTypeA(EnumOrdinalMap2 token) {
		super(AdSignalMessage2.getDefaultInstance());
	}
}
