package app.ads.internal;

import java.util.List;

/**
 * Builder of {@link ServerResponse} (the safe-browsing report SafeBrowsingReporter fills). Every
 * setter first copies the instance if it was already built, so messages handed out earlier stay
 * unchanged.
 */
public final class ServerResponseBuilder extends GeneratedBuilder<ServerResponse, ServerResponseBuilder> implements MessageLiteOrBuilder {
    private ServerResponseBuilder() {
        super(ServerResponse.getDefaultInstance());
    }

    public ServerResponseBuilder(ConstructorMarker marker) {
        this();
    }

    public final ServerResponseBuilder setAdType(ReportAdType type) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ServerResponse.setAdType((ServerResponse) instance, type);
        return this;
    }

    public final ServerResponseBuilder setSessionToken(String sessionToken) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ServerResponse.setSessionToken((ServerResponse) instance, sessionToken);
        return this;
    }

    public final ServerResponseBuilder setRequestId(String requestId) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ServerResponse.setRequestId((ServerResponse) instance, requestId);
        return this;
    }

    public final ServerResponseBuilder setDeviceInfo(StringConfigMessage deviceInfo) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ServerResponse.setDeviceInfo((ServerResponse) instance, deviceInfo);
        return this;
    }

    public final ServerResponseBuilder setAppInfo(SignalMessage appInfo) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ServerResponse.setAppInfo((ServerResponse) instance, appInfo);
        return this;
    }

    public final ServerResponseBuilder setNetworkInfo(ImageData networkInfo) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ServerResponse.setNetworkInfo((ServerResponse) instance, networkInfo);
        return this;
    }

    public final ServerResponseBuilder addEntry(AdConfigProto2 entry) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ServerResponse.addEntry((ServerResponse) instance, entry);
        return this;
    }

    public final ServerResponseBuilder addAllTags(Iterable<String> tags) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ServerResponse.addAllTags((ServerResponse) instance, tags);
        return this;
    }

    public final ServerResponseBuilder addAllHosts(Iterable<String> hosts) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ServerResponse.addAllHosts((ServerResponse) instance, hosts);
        return this;
    }

    public final ServerResponseBuilder setTitle(String title) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ServerResponse.setTitle((ServerResponse) instance, title);
        return this;
    }

    public final ServerResponseBuilder clearTitle() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ServerResponse.clearTitle((ServerResponse) instance);
        return this;
    }

    /** Getters read the current instance, including changes that have not been built yet. */
    public final String getTitle() {
        return ((ServerResponse) instance).getTitle();
    }

    public final List<AdConfigProto2> getEntryList() {
        return ((ServerResponse) instance).getEntryList();
    }
}
