package app.ads.internal;

public final class PayloadBuilder2 extends GeneratedBuilder<AdRequestMessage, PayloadBuilder2> implements MessageLiteOrBuilder {
	private PayloadBuilder2() {
		super(AdRequestMessage.getDefaultInstance());
	}

	public final PayloadBuilder2 setType(int typeValue) {
		if (needsCopy) {
			copyOnWrite();
			needsCopy = false;
		}
		AdRequestMessage.clearBitField((AdRequestMessage) instance, 0);
		return this;
	}

	public final PayloadBuilder2 setSource(AdEventConfig value) {
		if (needsCopy) {
			copyOnWrite();
			needsCopy = false;
		}
		AdRequestMessage.setConfig((AdRequestMessage) instance, value);
		return this;
	}

	public final PayloadBuilder2 setPayload(ByteString2 value) {
		if (needsCopy) {
			copyOnWrite();
			needsCopy = false;
		}
		AdRequestMessage.setPayload((AdRequestMessage) instance, value);
		return this;
	}

	public PayloadBuilder2(PayloadBuilderFactory factory) {
		super(AdRequestMessage.getDefaultInstance());
	}
}
