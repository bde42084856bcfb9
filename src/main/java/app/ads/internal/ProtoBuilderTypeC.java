/*
 * Builder for SignalMessageC messages, started from that message type's default instance.
 */
package app.ads.internal;

public final class ProtoBuilderTypeC extends GeneratedBuilder<SignalMessageC, ProtoBuilderTypeC> implements MessageLiteOrBuilder {
	private ProtoBuilderTypeC() {
		super(SignalMessageC.getDefaultInstance());
	}

	/**
	 * The token argument is ignored; both constructors start from the same default instance.
	 */
	public ProtoBuilderTypeC(EnumOrdinalMap2 token) {
		super(SignalMessageC.getDefaultInstance());
	}
}
