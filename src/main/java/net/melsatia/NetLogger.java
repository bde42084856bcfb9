package net.melsatia;

import transport.HttpRequest;

/**
 * Receives request outcomes with status code and error text, plus free-form tagged messages.
 */
public interface NetLogger {
    void logRequest(HttpRequest request, int statusCode, String url, String errorMessage);

    void logMessage(String tag, String message);
}
