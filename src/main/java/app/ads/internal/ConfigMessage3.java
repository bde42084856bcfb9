/*
 * Defines a message type with three fields: a status enum stored as its number, a string label and
 * a byte-string payload. A single default instance is created and registered in the static
 * initializer. The static setters write fields of a given instance directly. dynamicMethod answers
 * numbered requests with a flag byte, message info, a new instance, a new ProtoBuilderThree or the
 * default instance.
 */
package app.ads.internal;

public final class ConfigMessage3 extends GeneratedMessage<ConfigMessage3, ProtoBuilderThree> implements MessageLiteOrBuilder {
	private static final ConfigMessage3 DEFAULT_INSTANCE;
	private int statusCode_;
	private String label_ = "";
	private ByteString2 data_ = ByteString2.EMPTY;

	private ConfigMessage3() {
	}

	static {
		// This runs once at class load, so DEFAULT_INSTANCE is set before newBuilder or either
		// default-instance accessor can return it.
		ConfigMessage3 instance = new ConfigMessage3();
		DEFAULT_INSTANCE = instance;
		GeneratedMessage.registerDefaultInstance(ConfigMessage3.class, instance);
	}

	public static ProtoBuilderThree newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}

	public static void setStatus(ConfigMessage3 message, KeyMaterialType value) {
		// Only the enum's number is stored. getStatus maps it back to a constant.
		message.statusCode_ = value.getNumber();
	}

	@Override
	public final Object dynamicMethod(int method, Object arg1, Object arg2) {
		// The request code is shifted down by one before the switch. Code 1 returns the byte 1,
		// code 2 and any unknown code return null, and codes 3 to 6 reach cases 2 to 5.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
			default:
				return null;
			case 2:
				return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
			case 3:
				return new ConfigMessage3();
			case 4:
				return new ProtoBuilderThree(null);
			case 5:
				return DEFAULT_INSTANCE;
		}
	}

	public final KeyMaterialType getStatus() {
		KeyMaterialType result = KeyMaterialType.forNumber(statusCode_);
		// A stored number with no matching constant yields UNRECOGNIZED instead of null, so this
		// getter never returns null.
		return result == null ? KeyMaterialType.UNRECOGNIZED : result;
	}

	public final String getLabel() {
		return label_;
	}

	public final ByteString2 getData() {
		return data_;
	}

	public static ConfigMessage3 defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ConfigMessage3 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void setData(ConfigMessage3 message, ByteString2 value) {
		message.data_ = value;
	}

	public static void setLabel(ConfigMessage3 message, String value) {
		message.label_ = value;
	}
}
