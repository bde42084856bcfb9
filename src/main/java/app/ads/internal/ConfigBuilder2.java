/*
 * Fluent builder for AdConfigProto2: each setter writes one field on the current instance and
 * returns the builder for chaining. Before the first change after a build, copyOnWrite is called
 * and isBuilt is cleared, so later setters skip the copy.
 */
package app.ads.internal;

public final class ConfigBuilder2 extends GeneratedBuilder<AdConfigProto2, ConfigBuilder2> implements MessageLiteOrBuilder {
    /**
     * Private no-argument constructor. The public one below starts from the same default instance
     * and ignores its marker.
     */
    private ConfigBuilder2() {
        super(AdConfigProto2.getDefaultInstance());
    }

    public final ConfigBuilder2 setIntValue(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdConfigProto2.setMode((AdConfigProto2) this.instance, i);
        return this;
    }

    public final ConfigBuilder2 setStringValue(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // Unlike the other setters, which call set methods, this one passes str to addName.
        AdConfigProto2.addName((AdConfigProto2) this.instance, str);
        return this;
    }

    public final ConfigBuilder2 setNameValue(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdConfigProto2.setLabel((AdConfigProto2) this.instance, str);
        return this;
    }

    public final ConfigBuilder2 setSubValue(RewardItemList configSource) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdConfigProto2.setSource((AdConfigProto2) this.instance, configSource);
        return this;
    }

    public final ConfigBuilder2 setEntryValue(ConfigLevel configLevel) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdConfigProto2.setLevel((AdConfigProto2) this.instance, configLevel);
        return this;
    }

    public ConfigBuilder2(ConstructorMarker tag) {
        super(AdConfigProto2.getDefaultInstance());
    }
}
