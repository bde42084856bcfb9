/*
 * Declares an empty final class; SearchAdConfig passes null where one is expected.
 */
package ads.csa.request;

public final class SearchAdListener {
}
