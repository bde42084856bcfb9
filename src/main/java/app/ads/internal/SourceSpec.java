package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

/**
 * The description a track's session is bound to (SessionState.begin): its format, which the session hands to its sample sink.
 * Nothing in the tree creates one or reads another member.
 */
public final class SourceSpec {
  public final zzit format;

  public SourceSpec(zzit format) {
    this.format = format;
  }
}
