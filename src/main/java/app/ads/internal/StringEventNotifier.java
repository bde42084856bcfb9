/*
 * Invoker that holds an event name and value; for each listener it is given, it casts the listener
 * to EventLogger3 and calls logEvent with both.
 */
package app.ads.internal;

public final class StringEventNotifier implements ListenerInvoker {
    private final String eventName;
    private final String eventValue;

    @Override
    public final void invoke(Object listener) {
        String name = this.eventName;
        String value = this.eventValue;
        ((EventLogger3) listener).logEvent(name, value);
    }

    public StringEventNotifier(String eventName, String eventValue) {
        this.eventName = eventName;
        this.eventValue = eventValue;
    }
}
