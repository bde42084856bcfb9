package app.ads.internal;

/** Builder of {@link ServerResponse}. */
public final class ServerResponseBuilder extends GeneratedBuilder<ServerResponse, ServerResponseBuilder> implements MessageLiteOrBuilder {
    private ServerResponseBuilder() {
        super(ServerResponse.getDefaultInstance());
    }

    public ServerResponseBuilder(ConstructorMarker marker) {
        this();
    }
}
