/*
 * Builder over AesCtrKey messages that starts from the default instance and sets the version,
 * params and key bytes through the message's static setters, returning itself so calls can be
 * chained.
 */
package app.ads.internal;

public final class ProtoRequestBuilder extends GeneratedBuilder < AesCtrKey, ProtoRequestBuilder > implements MessageLiteOrBuilder {

	private ProtoRequestBuilder() {
		super(AesCtrKey.getDefaultInstance());
	}

	public ProtoRequestBuilder(ConstructorMarker accessor) {
		super(AesCtrKey.getDefaultInstance());
	}

	public final ProtoRequestBuilder setVersion(int i) {
		// Copy the message before changing it once it has been built
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		AesCtrKey.setVersion((AesCtrKey) instance, 0);
		return this;
	}

	public final ProtoRequestBuilder setKeyValue(ConfigMessage5 keyValuePair) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		// Each setter repeats the same copy step first, so an already built message is copied
		// before this change is applied.
		AesCtrKey.setParams((AesCtrKey) instance, keyValuePair);
		return this;
	}

	public final ProtoRequestBuilder setKeyBytes(ByteString2 bytes) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		AesCtrKey.setKeyValue((AesCtrKey) instance, bytes);
		return this;
	}
}
