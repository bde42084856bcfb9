/*
 * A Runnable that hands one stored payload to one listener invoker. It contains any failure, so a
 * throwing listener does not end the thread that runs it.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdLogger;

public final class EventNotifier implements Runnable {
    private final ListenerInvoker listener;
    private final Object payload;

    public EventNotifier(ListenerInvoker eventListener, Object payload) {
        this.listener = eventListener;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ListenerInvoker eventListener = this.listener;
        Object value = this.payload;
        try {
            eventListener.invoke(value);
        } catch (Throwable e) {
            ServiceLocator.getDateFormatter().reportSampledException(e, "EventEmitter.notify");
            AdLogger.logVerboseError("Event emitter exception.", e);
        }
    }
}
