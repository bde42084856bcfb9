package app.ads.internal;

/** Builder of {@link SignalHeader}. */
public final class SignalHeaderBuilder extends GeneratedBuilder<SignalHeader, SignalHeaderBuilder> implements MessageLiteOrBuilder {
    private SignalHeaderBuilder() {
        super(SignalHeader.getDefaultInstance());
    }

    public SignalHeaderBuilder(ConstructorMarker marker) {
        this();
    }
}
