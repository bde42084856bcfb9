package app.common.util;

import java.lang.annotation.Documented;

/**
 * Marks a class that clients keep, with its members, because they reach it across a binder.
 */
@Documented
public @interface Retained {
}
