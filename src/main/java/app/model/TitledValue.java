/*
 * Serializable contract for objects exposing a display title and a string value.
 */
package app.model;

import java.io.Serializable;

public interface TitledValue extends Serializable {
    String getTitle();
    String getValue();
}
