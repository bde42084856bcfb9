/*
 * Empty final class. NativeAdOptions takes one as a constructor argument but never reads it, and
 * its Builder passes null.
 */
package ads.nativead;

public final class OptionsPlaceholder 
{
}
