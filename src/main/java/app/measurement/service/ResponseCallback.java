/*
 * Worker-thread callback that receives a request name, status, optional error, response bytes and
 * headers.
 */
package app.measurement.service;

import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

@WorkerThread
public interface ResponseCallback {
    void onResponse(String name, int status, Throwable error, byte[] response, Map<String, List<String>> headers);
}
