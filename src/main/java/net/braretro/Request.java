/*
 * Carries one request's settings and callbacks as public fields, filled by the nested builder. No
 * field is checked or defaulted: unset strings, maps and callbacks stay null, timeout stays 0 and
 * cache stays false. setResponseCallback stores a callback together with its Class, while
 * setResponseType sets only the Class.
 */
package net.braretro;

import java.util.Map;

public class Request<E> {
    public int timeout;
    public Class<E> responseType;
    public String url, method, tag;
    public boolean cache;
    public Map<String, String> params, headers;
    public NetCallbacks.HeadersCallback headersCallback;
    public NetCallbacks.ErrorCallback errorCallback;
    public NetCallbacks.StringCallback stringCallback;
    public NetCallbacks.DataCallback dataCallback;
    public NetCallbacks.ExceptionCallback exceptionCallback;
    public NetCallbacks.ResponseCallback responseCallback;

    public static class RequestBuilder {
        /**
         * The builder holds a raw Request, so the element type is never fixed and build returns a
         * raw Request as well.
         */
        public Request request;

        /**
         * One Request is created per builder and is never replaced.
         */
        public RequestBuilder() {
            request = new Request();
        }

        public RequestBuilder setUrl(String url) {
            request.url = url;
            return this;
        }

        public RequestBuilder setTag(String tag) {
            request.tag = tag;
            return this;
        }

        public RequestBuilder setMethod(String method) {
            request.method = method;
            return this;
        }

        public RequestBuilder setHeaders(Map<String, String> headers) {
            request.headers = headers;
            return this;
        }

        public RequestBuilder setStringCallback(NetCallbacks.StringCallback callback) {
            request.stringCallback = callback;
            return this;
        }

        /**
         * The method's type parameter ties the Class to the callback's element type, so a
         * ResponseCallback of User must come with User.class.
         */
        public <E> RequestBuilder setResponseCallback(Class<E> type, NetCallbacks.ResponseCallback<E> callback) {
            request.responseCallback = callback;
            request.responseType = type;
            return this;
        }

        public RequestBuilder setExceptionCallback(NetCallbacks.ExceptionCallback exceptionCallback) {
            request.exceptionCallback = exceptionCallback;
            return this;
        }

        public RequestBuilder setErrorCallback(NetCallbacks.ErrorCallback errorCallback) {
            request.errorCallback = errorCallback;
            return this;
        }

        public RequestBuilder setCache(boolean cache) {
            request.cache = cache;
            return this;
        }

        public RequestBuilder setDataCallback(NetCallbacks.DataCallback dataCallback) {
            request.dataCallback = dataCallback;
            return this;
        }

        public RequestBuilder setTimeout(int timeout) {
            request.timeout = timeout;
            return this;
        }

        public RequestBuilder setParams(Map<String, String> params) {
            request.params = params;
            return this;
        }

        /**
         * A later call overwrites the type stored by setResponseCallback. Nothing checks that it
         * still matches the callback.
         */
        public <E> RequestBuilder setResponseType(Class<E> responseType) {
            request.responseType = responseType;
            return this;
        }

        public RequestBuilder setHeadersCallback(NetCallbacks.HeadersCallback callback) {
            request.headersCallback = callback;
            return this;
        }

        /**
         * Returns the builder's single instance rather than a copy. Setters called after build
         * change the request already handed out, and two builds from one builder return the same
         * object.
         */
        public Request build() {
            return request;
        }

    }
}
