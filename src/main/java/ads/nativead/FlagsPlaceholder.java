/*
 * Empty final class with no fields or methods, so it carries no state or behaviour.
 */
package ads.nativead;

public final class FlagsPlaceholder 
{
}
