/*
 * Passes request lifecycle events to the VolleyHelper singleton: a start sends the request, a
 * success cancels everything under the given tag, and an error rebuilds the queue for the client.
 */
package app.net.request;

import net.braretro.NetClient;
import net.braretro.Request;
import net.braretro.RequestListener;

public class VolleyRequestHelper implements RequestListener{

    @Override
    public void onStart(Request request) {
        VolleyHelper.getInstance().sendRequest(request);
    }

    @Override
    public void onSuccess(Object tag) {

        VolleyHelper.getInstance().cancelAll(tag);
    }

    @Override
    public void onError(NetClient client) {
        VolleyHelper.getInstance().init(client);
    }
}
