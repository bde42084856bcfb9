/*
 * Builder for ListMessage that starts from the default instance; the public constructor's argument
 * is not read.
 */
package app.ads.internal;

public final class ListMessageBuilder
        extends GeneratedBuilder<ListMessage, ListMessageBuilder>
        implements MessageLiteOrBuilder {
    private ListMessageBuilder() {
        super(ListMessage.getDefaultInstance());
    }

    public ListMessageBuilder(ErrorTypeMap errorTypeMap) {
        super(ListMessage.getDefaultInstance());
    }
}
