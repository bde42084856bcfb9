/*
 * Makes method parameters in this class non-null by default; the class itself declares no members.
 */
package app.ads.internal;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NonnullDefaults {

}
