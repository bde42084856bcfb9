/*
 * A builder for ValueMessage that starts from the shared default instance and sets the message's
 * name string.
 */
package app.ads.internal;

public final class StringSettingBuilder extends GeneratedBuilder<ValueMessage, StringSettingBuilder> implements MessageLiteOrBuilder {
    private StringSettingBuilder() {
        super(ValueMessage.getSharedDefault());
    }

    public final StringSettingBuilder setValue(String value) {
        // Once build has run, the builder copies its instance before writing and clears isBuilt,
        // so the message already built does not see this change.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ValueMessage.setName((ValueMessage) this.instance, value);
        return this;
    }

    public StringSettingBuilder(ConstructorMarker access) {
        super(ValueMessage.getSharedDefault());
    }
}
