/*
 * Builder for AdRequestMessage with three chained setters: a type number, a source config and a
 * byte payload. Each setter first calls copyOnWrite when isBuilt is set and clears the flag, then
 * writes through a static AdRequestMessage method. Both constructors start from AdRequestMessage's
 * default instance.
 */
package app.ads.internal;

public final class PayloadBuilder2 extends GeneratedBuilder<AdRequestMessage, PayloadBuilder2> implements MessageLiteOrBuilder {
	private PayloadBuilder2() {
		super(AdRequestMessage.getDefaultInstance());
	}

	public final PayloadBuilder2 setType(int typeValue) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		// The raw int goes to AdRequestMessage.setBitField, and no range check happens on this
		// side.
		AdRequestMessage.setBitField((AdRequestMessage) instance, typeValue);
		return this;
	}

	public final PayloadBuilder2 setSource(AdEventConfig value) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		AdRequestMessage.setConfig((AdRequestMessage) instance, value);
		return this;
	}

	public final PayloadBuilder2 setPayload(ByteString2 value) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		AdRequestMessage.setPayload((AdRequestMessage) instance, value);
		return this;
	}

	public PayloadBuilder2(ConstructorMarker factory) {
		super(AdRequestMessage.getDefaultInstance());
	}
}
