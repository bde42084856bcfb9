/*
 * Wraps an EntryListMessage as a BuilderAction, so that applying it sets that message as the entry
 * list of the given MessageBuilder.
 */
package app.ads.internal;

public final class ActionAdapter implements BuilderAction {

    private final EntryListMessage source;

    @Override
    public final void apply(MessageBuilder builder) {
        builder.setEntryList(this.source);
    }

    public ActionAdapter(EntryListMessage entryListMessage) {
        this.source = entryListMessage;
    }

}
