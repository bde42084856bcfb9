package app.ads.internal;

public final class ProtoBuilderOne extends GeneratedBuilder<ProtoMessage2, ProtoBuilderOne> implements MessageLiteOrBuilder {
    private ProtoBuilderOne() {
        super(ProtoMessage2.getDefaultInstance());
    }

    public final ProtoBuilderOne setVersion(int i) {
        if (this.isMutable) {
            this.copyOnWrite();
            this.isMutable = false;
        }
        ProtoMessage2.setVersion((ProtoMessage2) this.instance, 0);
        return this;
    }

    public final ProtoBuilderOne setKeyValue(ByteString2 value) {
        if (this.isMutable) {
            this.copyOnWrite();
            this.isMutable = false;
        }
        ProtoMessage2.setKey((ProtoMessage2) this.instance, value);
        return this;
    }

    public ProtoBuilderOne(ProtoMessage2SwitchMap marker) {
        super(ProtoMessage2.getDefaultInstance());
    }


}
