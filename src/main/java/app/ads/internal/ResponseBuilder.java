package app.ads.internal;

public final class ResponseBuilder extends GeneratedBuilder<AdConfigProto, ResponseBuilder> implements MessageLiteOrBuilder {
    private ResponseBuilder() {
        super(AdConfigProto.getDefaultInstance());
    }

    /**
     * The enum map is unused; both constructors start from the default message.
     */
    public ResponseBuilder(ProtoEnumIndexMap protoEnumIndexMap) {
        super(AdConfigProto.getDefaultInstance());
    }

    /**
     * Every setter copies the message before its first change, clears the flag, writes, and
     * returns this for chaining.
     */
    public final ResponseBuilder setName(String str) {
        if (this.jxProvider) {
            copyOnWrite();
            this.jxProvider = false;
        }
        AdConfigProto.setName((AdConfigProto) this.byProvider, str);
        return this;
    }

    public final ResponseBuilder setBody(ResponsePayload body) {
        if (this.jxProvider) {
            copyOnWrite();
            this.jxProvider = false;
        }
        AdConfigProto.setBody((AdConfigProto) this.byProvider, body);
        return this;
    }

    public final ResponseBuilder setCount(int i) {
        if (this.jxProvider) {
            copyOnWrite();
            this.jxProvider = false;
        }
        AdConfigProto.setCount((AdConfigProto) this.byProvider, i);
        return this;
    }

    public final ResponseBuilder setStatus(ResponseStatus status) {
        if (this.jxProvider) {
            copyOnWrite();
            this.jxProvider = false;
        }
        AdConfigProto.setStatus((AdConfigProto) this.byProvider, status);
        return this;
    }
}
