/*
 * Generated protobuf-lite message holding a bit field, a payload string, a version number and a
 * repeated list of ProtoMessage entries. A single default instance is registered with
 * GeneratedMessage when the class loads.
 */
package app.ads.internal;

public final class AdSignalProto extends GeneratedMessage<AdSignalProto, ProtoBuilder2> implements MessageLiteOrBuilder {
	private static final AdSignalProto DEFAULT_INSTANCE = new AdSignalProto();
	private int bitField;
	private String payload = "";
	private int version;
	private MutableList<ProtoMessage> entries = GeneratedMessage.emptyProtobufList();

	private AdSignalProto() {
	}

	@Override
	public final Object dynamicMethod(int method, Object arg0, Object arg1) {
		// Dispatch runs on method - 1. Method 1 returns the byte 1. Method 3 builds the message
		// info from the field table. Method 4 returns a new empty message, method 5 a new
		// ProtoBuilder2, and method 6 the shared default. Every other value, method 2 included,
		// returns null.
		int index = method - 1;
		if (index != 0) {
			if (index != 2) {
				if (index != 3) {
					if (index != 4) {
						if (index != 5) {
							return null;
						}
						return DEFAULT_INSTANCE;
					}
					return new ProtoBuilder2(null);
				}
				return new AdSignalProto();
			}
			Object[] objects = {"", "", "", ProtoMessage.class, "", FieldTypes.verifier()};
			return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE,
					"", objects);
		}
		return (byte) 1;
	}

	public static AdSignalProto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	static {
		GeneratedMessage.registerDefaultInstance(AdSignalProto.class, DEFAULT_INSTANCE);
	}
}
