/*
 * Builds a ClientSignals message one field at a time. Every setter follows the same pattern: if
 * isBuilt is set, copyOnWrite runs and the flag is reset, then a static ClientSignals method
 * writes the field into instance and the builder returns itself for chaining. Because of that
 * check, the first write after a build works on a copy, and later writes skip the copy until the
 * next build.
 */
package app.ads.internal;

public final class OfflineEventBuilder extends GeneratedBuilder<ClientSignals, OfflineEventBuilder> implements MessageLiteOrBuilder
{
    private OfflineEventBuilder() {
        // The builder starts from the shared default ClientSignals instance.
        super(ClientSignals.getDefaultInstance());
    }

    // Chosen: setHeader/setAirplaneMode/setWifiOn/setMobileDataEnabled/setLabel set typeA..typeE in declaration order (the tree pairs them nowhere).
    public final OfflineEventBuilder setHeader(FieldTypes value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setTypeA((ClientSignals) instance, value);
        return this;
    }

    public final OfflineEventBuilder setTimestamp(long timestamp) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setTimestamp((ClientSignals) instance, timestamp);
        return this;
    }

    public final OfflineEventBuilder addAllItems(Iterable<? extends SignalType> items) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        // The items are appended through addAllSignalIds, so repeated calls add to the existing
        // entries rather than replacing them.
        ClientSignals.addAllSignalIds((ClientSignals) instance, items);
        return this;
    }

    public final OfflineEventBuilder setDuration(long duration) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setDuration((ClientSignals) instance, duration);
        return this;
    }

    public final OfflineEventBuilder setSize(long size) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        // The value is stored through ClientSignals.setElapsed.
        ClientSignals.setElapsed((ClientSignals) instance, size);
        return this;
    }

    public final OfflineEventBuilder setKind(SignalKind eventKind) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setKind((ClientSignals) instance, eventKind);
        return this;
    }

    public final OfflineEventBuilder setAirplaneMode(FieldTypes value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setTypeB((ClientSignals) instance, value);
        return this;
    }

    public final OfflineEventBuilder setNetworkInfo(NetworkInfoMessage networkInfo) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setNetworkInfo((ClientSignals) instance, networkInfo);
        return this;
    }

    public final OfflineEventBuilder setWifiOn(FieldTypes value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setTypeC((ClientSignals) instance, value);
        return this;
    }

    public final OfflineEventBuilder setCount(int count) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setCount((ClientSignals) instance, count);
        return this;
    }

    public final OfflineEventBuilder setMobileDataEnabled(FieldTypes value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setTypeD((ClientSignals) instance, value);
        return this;
    }

    public final OfflineEventBuilder setLabel(FieldTypes value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setTypeE((ClientSignals) instance, value);
        return this;
    }

    /**
     * Public constructor that starts from the same default instance as the private one.
     */
    public OfflineEventBuilder(EnumOrdinalMap2 enumOrdinalMap) {
        this();
    }
}
