package app.ads.internal;

public final class ProtoMessageV2 extends GeneratedMessage<ProtoMessageV2, ProtoMessageV2Builder> implements MessageLiteOrBuilder {

	private static final ProtoMessageV2 DEFAULT_INSTANCE = new ProtoMessageV2();
	private ProtoSignalConfig signalConfig;
	private ProfileMessage profile;
	private int statusCode;

	private ProtoMessageV2() {}

	@Override
	public final Object dynamicMethod(int i, Object obj, Object obj2) {
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objArr = new Object[]{"", "", ""};
				return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
			case 3:
				return new ProtoMessageV2();
			case 4:
				return new ProtoMessageV2Builder(null);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}

	public final ProtoSignalConfig getSignalConfig() {
		ProtoSignalConfig SignalConfig = this.signalConfig;
		return SignalConfig == null ? ProtoSignalConfig.getDefaultInstance() : SignalConfig;
	}

	public final ProfileMessage getProfile() {
		ProfileMessage profile = this.profile;
		return profile == null ? ProfileMessage.getDefaultInstance() : profile;
	}

	public final ResponseStatus getStatus() {
		ResponseStatus status = ResponseStatus.forNumber(this.statusCode);
		return status == null ? ResponseStatus.UNRECOGNIZED : status;
	}

	public static ProtoMessageV2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ProtoMessageV2 getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	static {
		GeneratedMessage.registerDefaultInstance(ProtoMessageV2.class, DEFAULT_INSTANCE);
	}
}
