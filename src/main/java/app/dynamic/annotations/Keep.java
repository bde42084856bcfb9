package app.dynamic.annotations;

import java.lang.annotation.Documented;

/**
 * Marks code that must keep its name because other code reaches it by name.
 */
@Documented
public @interface Keep {
}
