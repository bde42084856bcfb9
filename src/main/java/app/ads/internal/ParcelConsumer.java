/*
 * Carries one EntryListMessage and passes it to onError when invoked with a SessionListener. Any
 * other argument type throws ClassCastException.
 */
package app.ads.internal;

public final class ParcelConsumer implements ListenerInvoker {
    private final EntryListMessage value;

    public ParcelConsumer(EntryListMessage entryListMessage) {
        this.value = entryListMessage;
    }

    @Override
    public final void invoke(Object obj) {
        ((SessionListener) obj).onError(this.value);
    }
}
