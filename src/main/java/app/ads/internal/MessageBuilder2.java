/*
 * Builder for ConfigPayload that starts from its default instance; the public marker constructor
 * just calls the private one.
 */
package app.ads.internal;

public final class MessageBuilder2 extends GeneratedBuilder<ConfigPayload, MessageBuilder2>
    implements MessageLiteOrBuilder {
  private MessageBuilder2() {
    super(ConfigPayload.getDefaultInstance());
  }

  public MessageBuilder2(ConstructorMarker access) {
    this();
  }
}
