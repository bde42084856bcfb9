/*
 * Single-method callback that is handed an AdEventListener6 through onEvent.
 */
package app.ads.internal;

public interface OnEventListener {
    public void onEvent(AdEventListener6 listener);
}
