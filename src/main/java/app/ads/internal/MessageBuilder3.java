/*
 * Builder for AdSignalsProto, seeded from its default instance; the public constructor ignores its
 * SignalRequest argument.
 */
package app.ads.internal;

/**
 * 转换协议数据类型构造类
 */
public final class MessageBuilder3 extends GeneratedBuilder<AdSignalsProto, MessageBuilder3> implements MessageLiteOrBuilder {
    private MessageBuilder3() {
        super(AdSignalsProto.getDefaultInstance());
    }

    public MessageBuilder3(SignalRequest signalRequest) {
        this();
    }
}
