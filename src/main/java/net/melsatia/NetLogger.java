/*
 * Logging sink stored in NetClient that receives request headers with status, URL and error, or a
 * tagged message.
 */
package net.melsatia;

import okhttp3.Headers;

public interface NetLogger {
    void logRequest(Headers request, int statusCode, String url, String errorMessage);

    void logMessage(String tag, String message);
}
