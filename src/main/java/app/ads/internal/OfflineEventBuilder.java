package app.ads.internal;

public final class OfflineEventBuilder extends GeneratedBuilder<ClientSignals, OfflineEventBuilder> implements MessageLiteOrBuilder
{
    private OfflineEventBuilder() {
        super(ClientSignals.getDefaultInstance());
    }

    // Chosen: setHeader/setExtra/setDetail/setMetadata/setLabel set typeA..typeE in declaration order (the tree pairs them nowhere).
    public final OfflineEventBuilder setHeader(FieldTypes str_paths) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setTypeA((ClientSignals) instance, str_paths);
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

    public final OfflineEventBuilder setExtra(FieldTypes str_paths) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setTypeB((ClientSignals) instance, str_paths);
        return this;
    }

    public final OfflineEventBuilder setLevel(NetworkInfoMessage level) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setNetworkInfo((ClientSignals) instance, level);
        return this;
    }

    public final OfflineEventBuilder setDetail(FieldTypes str_paths) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setTypeC((ClientSignals) instance, str_paths);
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

    public final OfflineEventBuilder setMetadata(FieldTypes str_paths) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setTypeD((ClientSignals) instance, str_paths);
        return this;
    }

    public final OfflineEventBuilder setLabel(FieldTypes str_paths) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setTypeE((ClientSignals) instance, str_paths);
        return this;
    }

    public OfflineEventBuilder(EnumOrdinalMap2 enumOrdinalMap) {
        this();
    }
}
