/*
 * Empty deprecated marker interface; implementers such as AdExtras gain no methods.
 */
package ads.mediation.listener;

@Deprecated
public interface LegacyAdMarker {

}
