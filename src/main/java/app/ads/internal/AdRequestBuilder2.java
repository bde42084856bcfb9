package app.ads.internal;

public final class AdRequestBuilder2 extends GeneratedBuilder<CounterProto, AdRequestBuilder2> implements MessageLiteOrBuilder {
	private AdRequestBuilder2() {
		super(CounterProto.getDefaultInstance());
	}

	public final AdRequestBuilder2 setMode(int i) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		CounterProto.setFirstValue((CounterProto) message, i);
		return this;
	}

	public final AdRequestBuilder2 setDepth(int i) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		CounterProto.setSecondValue((CounterProto) message, i);
		return this;
	}

	public final AdRequestBuilder2 setLimit(int i) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		CounterProto.setThirdValue((CounterProto) message, i);
		return this;
	}

	public AdRequestBuilder2(EnumOrdinalMap2 ordinalMap) {
		super(CounterProto.getDefaultInstance());
	}
}
