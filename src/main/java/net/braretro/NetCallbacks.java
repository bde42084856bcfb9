/*
 * Groups the callback contracts for network results as nested interfaces and holds no logic.
 * Request keeps fields for the headers, error, string, data, exception and response variants,
 * which its builder sets. Each error method here, including onException, receives a String message
 * rather than a Throwable.
 */
package net.braretro;

import java.util.Map;

import okhttp3.Callback;

public interface NetCallbacks {
    interface HeadersCallback {
        void onHeaders(String url, Map<String, String> headers);
    }

    interface ExceptionCallback {
        void onException(String e);
    }

    interface TypedCallback<E> {
        void onStart();

        void onData(E data);

        void onResponse(E e);

        void onError(String e);
    }

    interface EventCallback {
        void onStart();

        void onMessage(String text);

        void onEvent(String event, Object data);

        void onError(String e);
    }

    interface RetryCallback<E> {
        void onStart();

        void onData(E data);

        /**
         * Unlike the other variants, this one is handed an OkHttp Callback together with a data
         * item.
         */
        void retry(Callback callback, E data);

        void onResponse(E e);

        void onError(String e);
    }

    interface FullCallback<E> {
        void onStart();

        void onData(E data);

        /**
         * Given an OkHttp Callback, returns a Callback. Whether it is the same object or a wrapper
         * is left to the implementer.
         */
        Callback withCallback(Callback callback);

        void onResponse(E e);

        void onError(String e);
    }

    interface TextCallback {
        void onStart();

        void onText(String text);

        void onResponse(String text);

        void onError(String e);
    }

    interface SimpleCallback<E> {
        void onResponse(E e);

        void onError(String e);
    }

    interface DataCallback<E> {
        void onData(E data);
    }

    interface ResponseCallback<E> {
        void onResponse(E e);
    }

    interface ErrorCallback {
        void onError(String e);
    }

    interface StringCallback {
        void onResponse(String response);
    }


}
