/*
 * Declares resume and pause callbacks for lifecycle-aware implementers.
 */
package app.ads.internal;

public interface LifecycleCallbacks {

  void onResume();

  void onPause();

}
