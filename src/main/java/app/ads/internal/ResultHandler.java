/*
 * Finishes one load for an AdLoadQueue. On success it records the AdLoadState2, may attach it to
 * the current request's session and schedule the next request, then resets the queue state to 1
 * and sets the current result. On failure it sets the exception on the current result.
 */
package app.ads.internal;

public final class ResultHandler implements FutureCallback {

    public final AdLoadQueue owner;

    public ResultHandler(AdLoadQueue owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        AdLoadState2 state = (AdLoadState2) result;
        synchronized (owner) {
            AdLoadQueue.getAdBuilder(owner).record(state);
            // The state is read before resetState: in state 2 nothing is attached, and only in
            // state 1 is the next request scheduled.
            if (AdLoadQueue.getState(owner) != 2) {
                AdLoadQueue.getAdFactory(owner).attachAdapter(AdLoadQueue.getCurrentRequest(owner).getSession(), state);
            }
            if (AdLoadQueue.getState(owner) == 1) {
                AdLoadQueue.scheduleNext(owner, AdLoadQueue.getCurrentRequest(owner));
            }
            AdLoadQueue.resetState(owner, 1);
            AdLoadQueue.getCurrentResult(owner).setValue(state);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        synchronized (owner) {
            AdLoadQueue.getCurrentResult(owner).setException(e);
        }
    }

}
