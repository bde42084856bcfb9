package analytics.internal.app;

public final class ProbeMessageBuilder extends LiteMessageBuilder<ProbeMessage, ProbeMessageBuilder> implements LiteMessageOrBuilder {
    private ProbeMessageBuilder() {
        super(ProbeMessage.getDefaultInstance());
    }

    public final ProbeMessageBuilder setName(String str) {
        if (isBuilt) {
            defaultImpl();
            isBuilt = false;
        }
        ProbeMessage.setName((ProbeMessage) instance, str);
        return this;
    }

    public final String getName() {
        return ((ProbeMessage) instance).getName();
    }

    public final boolean hasCount() {
        return ((ProbeMessage) instance).hasCount();
    }

    public final boolean isActive() {
        return ((ProbeMessage) instance).isActive();
    }

    public final boolean isEnabled() {
        return ((ProbeMessage) instance).isEnabled();
    }

    public final int getCount() {
        return ((ProbeMessage) instance).getCount();
    }

    public ProbeMessageBuilder(ReportBuilderMarker marker) {
        super(ProbeMessage.getDefaultInstance());
    }
}
