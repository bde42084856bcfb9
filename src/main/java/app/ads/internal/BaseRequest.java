package app.ads.internal;

/**
 * A request made to the JavaScript engine pool (RequestOwner) with its priority.
 */
public abstract class BaseRequest {
    protected final RequestOwner owner;
    protected final int priority;

    protected BaseRequest(RequestOwner owner, int priority) {
        this.owner = owner;
        this.priority = priority;
    }
}
