/*
 * Empty final class with no fields or methods; its instances carry no state.
 */
package ads.client.api;

public final class k60Provider {
}
