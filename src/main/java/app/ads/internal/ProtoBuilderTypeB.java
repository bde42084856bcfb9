/*
 * Builder for SignalItem messages, started from that message type's default instance.
 */
package app.ads.internal;

public final class ProtoBuilderTypeB extends GeneratedBuilder<SignalItem, ProtoBuilderTypeB> implements MessageLiteOrBuilder {
	private ProtoBuilderTypeB() {
		super(SignalItem.getDefaultInstance());
	}

	/**
	 * The token argument is ignored; both constructors start from the same default instance.
	 */
	public ProtoBuilderTypeB(final EnumOrdinalMap2 token) {
		super(SignalItem.getDefaultInstance());
	}
}
