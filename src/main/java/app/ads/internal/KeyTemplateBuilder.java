/*
 * Builder for EngineConfig with no setters of its own; both constructors start from the default
 * instance, and the public one ignores its argument.
 */
package app.ads.internal;

public final class KeyTemplateBuilder extends GeneratedBuilder<EngineConfig, KeyTemplateBuilder> implements MessageLiteOrBuilder {
    private KeyTemplateBuilder() {
        super(EngineConfig.defaultInstance());
    }

    public KeyTemplateBuilder(EnumOrdinalMap2 enumOrdinalMap2) {
        super(EngineConfig.defaultInstance());
    }
}
