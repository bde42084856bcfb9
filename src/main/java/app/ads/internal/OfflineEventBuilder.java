package app.ads.internal;

public final class OfflineEventBuilder extends GeneratedBuilder<ClientSignals, OfflineEventBuilder> implements MessageLiteOrBuilder
{
    private OfflineEventBuilder() {
        super(ClientSignals.getDefaultInstance());
    }

    public final OfflineEventBuilder setHeader(FieldTypes str_paths) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setHeader(message, str_paths);
        return this;
    }

    public final OfflineEventBuilder setTimestamp(long timestamp) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setTimestamp(message, timestamp);
        return this;
    }

    public final OfflineEventBuilder addAllItems(Iterable<? extends EventItem> items) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.addAllItems(message, items);
        return this;
    }

    public final OfflineEventBuilder setDuration(long duration) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setDuration(message, duration);
        return this;
    }

    public final OfflineEventBuilder setSize(long size) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setSize(message, size);
        return this;
    }

    public final OfflineEventBuilder setKind(EventKind eventKind) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setKind(message, eventKind);
        return this;
    }

    public final OfflineEventBuilder setExtra(FieldTypes str_paths) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setExtra(message, str_paths);
        return this;
    }

    public final OfflineEventBuilder setLevel(NetworkInfoMessage level) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setLevel(message, level);
        return this;
    }

    public final OfflineEventBuilder setDetail(FieldTypes str_paths) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setDetail(message, str_paths);
        return this;
    }

    public final OfflineEventBuilder setCount(int count) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setCount(message, count);
        return this;
    }

    public final OfflineEventBuilder setMetadata(FieldTypes str_paths) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setMetadata(message, str_paths);
        return this;
    }

    public final OfflineEventBuilder setLabel(FieldTypes str_paths) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ClientSignals.setLabel(message, str_paths);
        return this;
    }

    public OfflineEventBuilder(EnumOrdinalMap2 enumOrdinalMap) {
        this();
    }
}
