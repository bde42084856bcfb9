/*
 * Holds an event record, a value of any type, a playback position and an int code in final fields,
 * so they travel together.
 */
package app.ads.internal;

public final class RequestTuple {
  public final EventRecord request;
  public final Object value;
  public final PlaybackPosition listener;
  public final int code;

  public RequestTuple(EventRecord request, Object value, PlaybackPosition listener, int code) {
    this.request = request;
    this.value = value;
    this.listener = listener;
    this.code = code;
  }
}
