/*
 * Builder for AdConfigProto with four chained setters for a name, a version value, a number and an
 * ad type, each delegating to a static setter on the message.
 */
package app.ads.internal;

public final class ResponseBuilder extends GeneratedBuilder<AdConfigProto, ResponseBuilder> implements MessageLiteOrBuilder {
    private ResponseBuilder() {
        super(AdConfigProto.getDefaultInstance());
    }

    public ResponseBuilder(ConstructorMarker protoEnumIndexMap) {
        super(AdConfigProto.getDefaultInstance());
    }

    public final ResponseBuilder setName(String str) {
        // Every setter repeats this guard: once isBuilt is true, copyOnWrite runs before the write
        // and the flag is reset, so only the first setter after it copies.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdConfigProto.setName((AdConfigProto) this.instance, str);
        return this;
    }

    // Chosen: the builder's two enum setters set the message's two enum fields in declaration order (the tree pairs them nowhere).
    public final ResponseBuilder setBody(VersionValue body) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdConfigProto.setVersion((AdConfigProto) this.instance, body);
        return this;
    }

    /**
     * setCount stores the int through setNumber; no range check is done here.
     */
    public final ResponseBuilder setCount(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdConfigProto.setNumber((AdConfigProto) this.instance, i);
        return this;
    }

    public final ResponseBuilder setStatus(AdTypeValue status) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdConfigProto.setAdType((AdConfigProto) this.instance, status);
        return this;
    }
}
