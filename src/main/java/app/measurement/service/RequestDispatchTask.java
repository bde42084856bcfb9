/*
 * Dispatches an EventRequest through the owner with AppContextHolder.dispatch, then sends the
 * request's response through the same owner; the response is read only after dispatch returns.
 */
package app.measurement.service;

public final class RequestDispatchTask implements Runnable {

    public final AppContextHolder owner;
    public final EventRequest request;

    public RequestDispatchTask(AppContextHolder owner, EventRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        EventRequest request = this.request;
        AppContextHolder.dispatch(this.owner, request);
        owner.sendResponse(request.response);
    }
}
