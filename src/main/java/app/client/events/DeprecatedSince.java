package app.client.events;

import java.lang.annotation.Documented;

/**
 * Marks an API that is deprecated from a later version on.
 */
@Documented
public @interface DeprecatedSince {
}
