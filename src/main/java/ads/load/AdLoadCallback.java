package ads.load;

/**
 * A callback API you can implement to receive ad load events.
 */

public abstract class AdLoadCallback extends ads.client.api.AdLoadCallback<AdLoader> {}
