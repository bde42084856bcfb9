/*
 * Receives download progress for one URL as a percentage and byte counts.
 */
package progress;

public interface ProgressListener {
    void onProgress(boolean isComplete, int percentage, long bytesRead, long totalBytes);
}
