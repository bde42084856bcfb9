/*
 * Holds client-wide settings in public fields: context, mode, default headers, interceptors,
 * logger, debug flag and timeout. The constructor is private, so these fields are filled only
 * through the nested builder. NetManager.configure reads mode to pick a listener and then hands
 * the whole client to that listener. The builder passes its own references on, so the headers map
 * and interceptor list are shared between builder and client.
 */
package net.braretro;

import okhttp3.Interceptor;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.melsatia.NetLogger;

public class NetClient {
    public Context context;
    public int mode;
    public Map<String, String> headers;
    public List<Interceptor> interceptors;
    public NetLogger logger;
    public boolean debug;
    public int timeout;


    /**
     * Any setting the builder never received keeps its Java default here: null for objects, 0 for
     * mode and timeout, false for debug.
     */
    private NetClient(ClientBuilder builder) {
            context = builder.context;
            mode = builder.mode;
            headers = builder.headers;
            interceptors = builder.interceptors;
            logger = builder.logger;
            debug = builder.debug;
            timeout = builder.timeout;
    }


    public static class ClientBuilder {
        private Context context;
        private int mode;
        private Map<String, String> headers;
        private List<Interceptor> interceptors;
        private NetLogger logger;
        private boolean debug;
        private int timeout;

        public ClientBuilder addInterceptor(Interceptor interceptor) {
            // The list is created on first add, so interceptors stays null if this is never
            // called. Adds keep their call order.
            if (interceptors == null)
                interceptors = new ArrayList<>();
            interceptors.add(interceptor);
            return this;
        }

        public ClientBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public ClientBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Values are read against NetManager.Mode: 1 picks the default branch, 2 the alternate
         * one. Any other value, including the unset 0, falls to the switch default.
         */
        public ClientBuilder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public ClientBuilder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public ClientBuilder setLogger(NetLogger logger) {
            this.logger = logger;
            return this;
        }

        public ClientBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Each call makes a new client, but all of them share the builder's interceptor list. For
         * example, adding a third interceptor after build also puts it in the already built
         * client.
         */
        public NetClient build() {
            return new NetClient(this);
        }
    }
}
