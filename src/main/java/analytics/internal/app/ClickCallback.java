/*
 * Abstract generic message base in which each instance gets its own FieldContainer, created at
 * construction, for unknown fields.
 */
package analytics.internal.app;

public abstract class ClickCallback<
        MessageType extends ClickCallback<MessageType, BuilderType>, BuilderType>
    extends GeneratedMessageBase<MessageType, BuilderType> implements BuilderHost {
  public final FieldContainer unknownFields =
      FieldContainer.create();
}
