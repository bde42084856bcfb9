package app.ads.internal;

public final class ProtoRequestBuilder extends GeneratedBuilder < ProtoConfig, ProtoRequestBuilder > implements MessageLiteOrBuilder {

	private ProtoRequestBuilder() {
		super(ProtoConfig.getDefaultInstance());
	}

	public ProtoRequestBuilder(ConstructorMarker accessor) {
		super(ProtoConfig.getDefaultInstance());
	}

	public final ProtoRequestBuilder setVersion(int i) {
		// Copy the message before changing it once it has been built
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		ProtoConfig.setVersion((ProtoConfig) instance, 0);
		return this;
	}

	public final ProtoRequestBuilder setKeyValue(ConfigMessage5 keyValuePair) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		ProtoConfig.setKeyValue((ProtoConfig) instance, keyValuePair);
		return this;
	}

	public final ProtoRequestBuilder setKeyBytes(ByteString2 bytes) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		ProtoConfig.setKeyBytes((ProtoConfig) instance, bytes);
		return this;
	}
}
