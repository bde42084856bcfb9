/*
 * Builder for KeyTemplateMessage whose two constructors both start from that message's shared
 * default instance.
 */
package app.ads.internal;

public final class KeyTemplateBuilder2 extends GeneratedBuilder<KeyTemplateMessage, KeyTemplateBuilder2> implements MessageLiteOrBuilder {
   private KeyTemplateBuilder2() {
      super(KeyTemplateMessage.getDefaultInstance());
   }

   public KeyTemplateBuilder2(SignalRequest request) {
      super(KeyTemplateMessage.getDefaultInstance());
   }
}
