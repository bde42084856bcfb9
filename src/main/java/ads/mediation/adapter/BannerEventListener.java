/*
 * Marker interface that only extends LegacyAdMarker and declares nothing of its own.
 */
package ads.mediation.adapter;

import ads.mediation.listener.LegacyAdMarker;

@Deprecated
public interface BannerEventListener extends LegacyAdMarker {
}
