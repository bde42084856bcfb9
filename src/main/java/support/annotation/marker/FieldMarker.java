package support.annotation.marker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the field that identifies a model item.
 */
@Target({ElementType.FIELD})
public @interface FieldMarker {
}
