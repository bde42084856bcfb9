/*
 * Builder for AdSignalProto messages that starts from the default instance. The public constructor
 * ignores its SignalRequest argument.
 */
package app.ads.internal;

/** A Proto Builder. */
public final class ProtoBuilder2
    extends GeneratedBuilder<AdSignalProto, ProtoBuilder2>
    implements MessageLiteOrBuilder {
  private ProtoBuilder2() {
    super(AdSignalProto.getDefaultInstance());
  }

  public ProtoBuilder2(SignalRequest unused) {
    super(AdSignalProto.getDefaultInstance());
  }
}
