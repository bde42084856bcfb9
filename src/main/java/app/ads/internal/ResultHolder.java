package app.ads.internal;

/** Holds the ad result that ResultMapper builds from a response. */
public final class ResultHolder {
    private AdResult result;

    public static void setResult(ResultHolder holder, AdResult result) {
        holder.result = result;
    }

    // Chosen: the output is the result last set.
    public static Object getOutput(ResultHolder holder) {
        return holder.result;
    }
}
