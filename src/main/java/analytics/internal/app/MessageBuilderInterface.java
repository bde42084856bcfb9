package analytics.internal.app;

/** A builder of a message of this package. */
public interface MessageBuilderInterface extends BuilderHost {
    MessageBuilderInterface mergeFrom(IH5AdsManager other);

    IH5AdsManager build();
}
