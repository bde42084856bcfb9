/*
 * Chooses a schema for a message class. The constructor builds a two-entry CompositeInfoSource:
 * the generated info source first, then a descriptor-based factory obtained by reflection, or
 * FALLBACK_FACTORY if that lookup fails. getSchema fetches the class's info from the composite. It
 * then builds either a GeneratedMessageSchema or a FieldTableSchema, each with helper sets for
 * generated or full messages.
 */
package analytics.internal.app;

import java.lang.reflect.InvocationTargetException;

public final class MessageFactory implements SchemaProvider {

  private static final MessageInfoSource FALLBACK_FACTORY = new FallbackInfoSource();

  private final MessageInfoSource messageInfoFactory;

  public MessageFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    MessageInfoSource descriptorMessageInfoFactory;
    MessageInfoSource[] factories = new MessageInfoSource[2];
    factories[0] = GeneratedInfoSource.getInstance();
    try {
      // Any failure here, such as the class being absent or lacking a static getInstance, is
      // caught and FALLBACK_FACTORY is used instead, so construction still completes.
      Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
      descriptorMessageInfoFactory = (MessageInfoSource) clazz.getDeclaredMethod("getInstance").invoke(null);
    } catch (Exception e) {
      descriptorMessageInfoFactory = FALLBACK_FACTORY;
    }

    factories[1] = descriptorMessageInfoFactory;
    CompositeInfoSource compositeFactory =
        new CompositeInfoSource(factories);
    ByteUtils.checkNotNullWithMessage(compositeFactory, "messageInfoFactory");
    this.messageInfoFactory = compositeFactory;
  }

  private static boolean usesProto2Syntax(WebViewBridge info) {
    return info.getSyntaxCode() == 1;
  }

  @Override
  public final <T> TypeSchema<T> getSchema(Class<T> messageType) {
    SchemaSupport.checkMessageClass(messageType);
    WebViewBridge messageInfo = messageInfoFactory.infoFor(messageType);
    // Simple-schema messages get a GeneratedMessageSchema built around the info's default
    // instance; only the helper family differs between the two branches.
    if (messageInfo.usesSimpleSchema()) {
      // Subclasses of GeneratedMessageBase use the forGeneratedMessages helpers, and every other
      // class uses the full-message variants.
      if (GeneratedMessageBase.class.isAssignableFrom(messageType)) {
        return GeneratedMessageSchema.create(
            SchemaSupport.forGeneratedMessages(), ExtensionSchemas.forGeneratedMessages(), messageInfo.getDefaultInstance());
      } else {
        return GeneratedMessageSchema.create(
            SchemaSupport.forFullMessages(), ExtensionSchemas.forFullMessages(), messageInfo.getDefaultInstance());
      }
    }

    if (GeneratedMessageBase.class.isAssignableFrom(messageType)) {
      // Extension schemas are passed only when the syntax code is 1; otherwise the extension slot
      // is null.
      if (usesProto2Syntax(messageInfo)) {
        return FieldTableSchema.newSchema(messageType, messageInfo,
            InstanceFactories.forGeneratedMessages(), EventHelper.forGeneratedMessages(), SchemaSupport.forGeneratedMessages(),
            ExtensionSchemas.forGeneratedMessages(), MapFieldSchemas.forGeneratedMessages());
      } else {
        return FieldTableSchema.newSchema(messageType, messageInfo,
            InstanceFactories.forGeneratedMessages(), EventHelper.forGeneratedMessages(), SchemaSupport.forGeneratedMessages(),
            null, MapFieldSchemas.forGeneratedMessages());
      }
    } else {
      if (usesProto2Syntax(messageInfo)) {
        return FieldTableSchema.newSchema(messageType, messageInfo,
            InstanceFactories.forFullMessages(), EventHelper.forFullMessages(), SchemaSupport.forFullMessages(),
            ExtensionSchemas.forFullMessages(), MapFieldSchemas.forFullMessages());
      } else {
        // Only this path, full messages whose syntax code is not 1, swaps in
        // SchemaSupport.forFullProto3Messages.
        return FieldTableSchema.newSchema(messageType, messageInfo,
            InstanceFactories.forFullMessages(), EventHelper.forFullMessages(), SchemaSupport.forFullProto3Messages(),
            null, MapFieldSchemas.forFullMessages());
      }
    }
  }
}
