package ads.load;

import app.api.BaseLoadCallback;

/**
 * A callback API you can implement to receive ad load events.
 */

public abstract class AdLoadCallback extends BaseLoadCallback<AdLoader> {}
