/*
 * Callback that receives an AdEventBuilder; getLabel is marked deprecated.
 */
package app.ads.internal;

public interface ResultCallback3 {

  @Deprecated
  String getLabel(AdEventBuilder builder);

  void onEvent(AdEventBuilder builder);
}
