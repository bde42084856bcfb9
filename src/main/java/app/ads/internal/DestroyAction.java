/*
 * BuilderAction that, when applied, sets its stored EntryListMessage as the builder's entry list.
 */
package app.ads.internal;

public final class DestroyAction implements BuilderAction {

    private final EntryListMessage action;

    public DestroyAction(EntryListMessage action) {
        this.action = action;
    }

    @Override
    public void apply(MessageBuilder builder) {
        builder.setEntryList(action);
    }

}
