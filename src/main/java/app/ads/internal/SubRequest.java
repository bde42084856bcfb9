/*
 * Request subtype built from a parent owner and a priority.
 */
package app.ads.internal;

public final class SubRequest extends BaseRequest {
    public SubRequest(RequestOwner parent, int priority, int requestCode, Object data) {
        super(parent, priority);
    }
}
