/*
 * Final BannerEventListener with an empty body, giving an instance of that marker type.
 */
package ads.mediation.adapter;

@Deprecated
public final class EmptyBannerEventListener implements BannerEventListener {
}
