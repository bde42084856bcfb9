/*
 * Builder for SettingsMessage2 that starts from the default instance and sets the enabled flag and
 * the limit. It copies the instance first if a build has already happened.
 */
package app.ads.internal;

public final class FlagsBuilder extends GeneratedBuilder<SettingsMessage2, FlagsBuilder> implements MessageLiteOrBuilder {
    private FlagsBuilder() {
        super(SettingsMessage2.getDefaultInstance());
    }

    public final boolean isEnabled() {
        return ((SettingsMessage2) this.instance).isEnabled();
    }

    public final FlagsBuilder setEnabled(boolean value) {
        // copyOnWrite runs once after each build. Clearing isBuilt lets later setters write to the
        // same instance until the next build.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SettingsMessage2.setEnabled((SettingsMessage2) this.instance, value);
        return this;
    }

    public final FlagsBuilder setCount(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SettingsMessage2.setLimit((SettingsMessage2) this.instance, value);
        return this;
    }

    public FlagsBuilder(EnumOrdinalMap2 enumOrdinalMap2) {
        super(SettingsMessage2.getDefaultInstance());
    }
}
