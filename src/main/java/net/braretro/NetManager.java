/*
 * Keeps one process-wide listener that carries out requests. configure picks an implementation
 * from the client's mode, and setListener replaces it directly. The instance is a lazily created
 * singleton guarded by a volatile field. RequestViewModel reads listener when constructed, so
 * configure or setListener must run before view models are made.
 */
package net.braretro;

import app.net.http.HttpBridgeImpl;
import app.net.request.VolleyRequestHelper;

public class NetManager {
    public RequestListener listener;

    private static volatile NetManager instance;

    public interface Mode {
        int MODE_DEFAULT = 1;
        int MODE_ALT = 2;
    }

    public interface Code {
        int CODE_ERROR = -1;
        int CODE_OK = 0;
        int CODE_PENDING = 1;
        int CODE_SUCCESS = 2;
        int CODE_RETRY = 3;
        int CODE_TIMEOUT = 4;
        int CODE_NETWORK = 5;
        int CODE_PARSE = 6;
        int CODE_CANCEL = 7;
    }

    public static NetManager getInstance() {
        if (instance == null)
            synchronized (NetManager.class) {
                // This second check inside the lock stops two threads that both passed the outer
                // check from creating two instances.
                if (instance == null)
                    return instance = new NetManager();
            }
        return instance;
    }


    public void configure(NetClient client) {
        // A null client gets the same implementation as MODE_ALT and unknown modes.
        if (client == null)
            listener = new HttpBridgeImpl();
        else
            switch (client.mode) {
                case Mode.MODE_DEFAULT:
                    listener = new VolleyRequestHelper();
                    break;
                case Mode.MODE_ALT:
                    listener = new HttpBridgeImpl();
                    break;
                default:
                    listener = new HttpBridgeImpl();
            }
        // The client, possibly null, is handed to the new listener through onError.
        listener.onError(client);
    }

    public void setListener(RequestListener requestListener) {
        listener = requestListener;
    }


}
