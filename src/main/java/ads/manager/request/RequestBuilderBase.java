/*
 * Load callback for AdManagerLoader results that adds no members of its own.
 */
package ads.manager.request;

import ads.manager.loader.AdManagerLoader;
import ads.client.api.AdLoadCallback;

public abstract class RequestBuilderBase extends AdLoadCallback<AdManagerLoader> {
}
