/*
 * Declares an empty final class with no fields or methods.
 */
package ads.csa.request;

public final class SearchAdLoader {
}
