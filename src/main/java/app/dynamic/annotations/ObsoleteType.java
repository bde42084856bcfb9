/*
 * Marker annotation for types; it is itself deprecated and appears in generated docs.
 */
package app.dynamic.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Deprecated
@Documented
@Target({ElementType.TYPE})
public @interface ObsoleteType {
}
