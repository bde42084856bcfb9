/*
 * Forwards each listener event to the shared HttpHelper: start dispatches the request, success
 * cancels calls tagged with that tag, and error applies the given client configuration.
 */
package app.net.http;

import net.braretro.NetClient;
import net.braretro.Request;
import net.braretro.RequestListener;

public class HttpBridgeImpl implements RequestListener {

    @Override
    public void onStart(Request request) {
        HttpHelper.getInstance().dispatch(request);
    }

    @Override
    public void onSuccess(Object tag) {
        HttpHelper.getInstance().cancelByTag(tag);
    }

    @Override
    public void onError(NetClient client) {
        HttpHelper.getInstance().applyConfig(client);
    }
}
