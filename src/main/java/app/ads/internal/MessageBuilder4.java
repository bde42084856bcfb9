/*
 * Fills a CsiEventMessage through three chained setters, each returning this.
 */
package app.ads.internal;

public final class MessageBuilder4 extends GeneratedBuilder<CsiEventMessage, MessageBuilder4> implements MessageLiteOrBuilder {
  private MessageBuilder4() {super(CsiEventMessage.getDefaultInstance());}
  
  public final MessageBuilder4 setKey(ByteString2 value) {
    // After a build, the first setter runs copyOnWrite and clears isBuilt. Later setters in the
    // same round skip the copy until the next build.
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    CsiEventMessage.addEvent(instance, value);
    return this;
  }
  
  public final MessageBuilder4 setValue(ByteString2 value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    CsiEventMessage.setPayload(instance, value);
    return this;
  }
  
  public final MessageBuilder4 setOptions(OptionSet value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    CsiEventMessage.setStatus(instance, value);
    return this;
  }

  public MessageBuilder4(ConstructorMarker tag) {super(CsiEventMessage.getDefaultInstance());}
}
