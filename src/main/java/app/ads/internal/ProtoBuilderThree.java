/*
 * Builder for ConfigMessage3 starting from its default instance; setName, setValue and setFormat
 * write the label, data and status fields of instance.
 */
package app.ads.internal;

public final class ProtoBuilderThree extends GeneratedBuilder<ConfigMessage3, ProtoBuilderThree> implements MessageLiteOrBuilder {

    private ProtoBuilderThree() {
        super(ConfigMessage3.getDefaultInstance());
    }

    public final ProtoBuilderThree setName(String str) {
        // When isBuilt is set, copyOnWrite runs before the write and the flag is cleared, so the
        // next setter goes straight to the write; the same guard opens every setter here.
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage3.setLabel((ConfigMessage3) this.instance, str);
        return this;
    }

    public final ProtoBuilderThree setValue(ByteString2 value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage3.setData((ConfigMessage3) this.instance, value);
        return this;
    }

    public final ProtoBuilderThree setFormat(KeyMaterialType status) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage3.setStatus((ConfigMessage3) this.instance, status);
        return this;
    }

    public ProtoBuilderThree(ConstructorMarker marker) {
        super(ConfigMessage3.getDefaultInstance());
    }

}
