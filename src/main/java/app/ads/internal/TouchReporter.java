/*
 * Contract for receiving MotionEvents, reporting, and returning a JSONObject.
 */
package app.ads.internal;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface TouchReporter {
  void onTouch(MotionEvent event);

  void report();

  JSONObject getJson();
}
