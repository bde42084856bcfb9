/*
 * Empty final class with no fields, methods or constructors declared.
 */
package api.common.client;

public final class ApiConstants {

}
