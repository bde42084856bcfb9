/*
 * Fixes the type parameter of ads.client.api.AdLoadCallback to AdLoader and adds no members.
 */
package ads.request2;

public abstract class AdLoadCallback extends ads.client.api.AdLoadCallback<AdLoader> 
{
}
