/*
 * Attaches one fixed MetricBatch to each request builder passed to onRequest, through the
 * builder's setBatch.
 */
package app.ads.internal;

public final class ClientInfoApplier
    implements RequestBuilderListener
{

    private final MetricBatch value;

    public ClientInfoApplier(MetricBatch batch)
    {
        value = batch;
    }

    public final void onRequest(RequestBuilder7 builder)
    {
        builder.setBatch(value);
    }
}
