/*
 * Empty final class. AdRequest's constructor accepts one but never reads it.
 */
package ads.request2;

public final class AdRequestConfig
{
}
