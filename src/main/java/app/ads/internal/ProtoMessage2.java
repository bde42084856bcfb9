/*
 * Protobuf-lite-style message holding a version number and a byte string key value, with a shared
 * default instance registered when the class loads. Instances come from newBuilder or parseFrom,
 * and the message runtime calls dynamicMethod to get the default instance, fresh instances and
 * builders.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

public final class ProtoMessage2 extends GeneratedMessage<ProtoMessage2, ProtoBuilderOne> implements MessageLiteOrBuilder {

	private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
	private int version;
	private ByteString2 keyValue = ByteString2.EMPTY;

	private ProtoMessage2() {}

	public static ProtoBuilderOne newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}

	public static ProtoMessage2 parseFrom(ByteString2 bytes, KeyProvider registry) throws zzett {
		return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bytes, registry);
	}

	@Override
	public final Object dynamicMethod(int i, Object obj, Object obj2) {
		// The runtime passes a one-based code, so subtracting one maps it onto these cases; code
		// 2, and any code below 1 or above 6, returns null.
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objArr = new Object[]{"", ""};
				return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
			case 3:
				return new ProtoMessage2();
			case 4:
				return new ProtoBuilderOne(null);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}

	public static ProtoMessage2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void setVersion(ProtoMessage2 message, int i) {
		message.version = 0;
	}

	public static void setKeyValue(ProtoMessage2 message, ByteString2 bytes) {
		message.keyValue = bytes;
	}

	public final int getVersion() {
		return this.version;
	}

	public final ByteString2 getKeyValue() {
		return this.keyValue;
	}

	static {
		GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
	}
}
