/*
 * Declares an empty final class that has no fields or methods.
 */
package app.client.events;

public final class AdsStub {

}
