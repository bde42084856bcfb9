/*
 * Delivers a stored EntryListMessage to a listener: invoke casts its argument to SessionListener
 * and calls onResult.
 */
package app.ads.internal;

public final class ResultConsumer implements ListenerInvoker {
    private final EntryListMessage sink;

    @Override
    public final void invoke(Object obj) {
        EntryListMessage result = this.sink;
        ((SessionListener) obj).onResult(result);
    }

    public ResultConsumer(EntryListMessage result) {
        this.sink = result;
    }


}
