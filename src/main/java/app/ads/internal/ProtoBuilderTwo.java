package app.ads.internal;

public final class ProtoBuilderTwo extends GeneratedBuilder<ProtoMessage3, ProtoBuilderTwo> implements MessageLiteOrBuilder {

    private ProtoBuilderTwo() {
        super(ProtoMessage3.getDefaultInstance());
    }

    public ProtoBuilderTwo(ProtoMessage3SwitchMap marker) {
        super(ProtoMessage3.getDefaultInstance());
    }


}
