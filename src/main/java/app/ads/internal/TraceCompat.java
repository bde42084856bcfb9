/*
 * Forwards section begin and end calls to android.os.Trace only when BuildInfo.sdkInt is 18 or
 * higher, and otherwise does nothing.
 */
package app.ads.internal;

import android.os.Trace;

public final class TraceCompat {
  public static void beginSection(String sectionId) {
    int sdk = BuildInfo.sdkInt;
    if (sdk >= 18) {
      Trace.beginSection(sectionId);
    }
  }



  public static void endSection() {
    if (BuildInfo.sdkInt >= 18) {
      Trace.endSection();
    }
  }
}
