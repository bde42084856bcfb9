/*
 * Builds an AdRequestConfig4 message by changing a working instance that starts as the default
 * instance. Every setter first does the same copy-on-write step: if the current instance has
 * already been built, it is copied and the built flag is cleared before the static
 * AdRequestConfig4 mutator runs, so edits go to the copy rather than the built instance. Each
 * setter returns this so calls can be chained, and the getters read straight from the working
 * instance.
 */
package app.ads.internal;

public final class RequestBuilder7 extends GeneratedBuilder<AdRequestConfig4, RequestBuilder7> implements MessageLiteOrBuilder
{

    /**
     * Private; outside this class only the SignalRequest constructor is available.
     */
    private RequestBuilder7()
    {
        super(AdRequestConfig4.getDefaultInstance());
    }

    public final String getName()
    {
        return ((AdRequestConfig4) instance).getName();
    }

    public final ConfigMessage4 getSettings()
    {
        return ((AdRequestConfig4) instance).getSettings();
    }

    public final RenderConfigMessage getLimits()
    {
        return ((AdRequestConfig4) instance).getLimits();
    }

    public final RequestBuilder7 setSettings(SignalMessageBuilder signalmessagebuilder)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        // The nested builder is built here and its result is stored, not the builder itself.
        AdRequestConfig4.setSettings((AdRequestConfig4)instance, (ConfigMessage4)signalmessagebuilder.build());
        return this;
    }

    public final RequestBuilder7 setLimits(RequestConfigBuilder requestconfigbuilder)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        AdRequestConfig4.setLimits((AdRequestConfig4)instance, (RenderConfigMessage)requestconfigbuilder.build());
        return this;
    }

    public final RequestBuilder7 setName(String s)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        AdRequestConfig4.setName((AdRequestConfig4)instance, s);
        return this;
    }

    /**
     * Stores the given message through AdRequestConfig4.setEnablement.
     */
    public final RequestBuilder7 setLimit(SettingsMessage2 settingsmessage)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        AdRequestConfig4.setEnablement((AdRequestConfig4)instance, settingsmessage);
        return this;
    }

    public final RequestBuilder7 setBatch(MetricBatch metricbatch)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        AdRequestConfig4.setMetrics((AdRequestConfig4)instance, metricbatch);
        return this;
    }

    /**
     * Appends every Long from the iterable to the repeated items field; clearLimits empties that
     * same field.
     */
    public final RequestBuilder7 addAllLimits(Iterable<? extends Long> iterable)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        AdRequestConfig4.addAllItems((AdRequestConfig4)instance, iterable);
        return this;
    }

    public final RequestBuilder7 setEntries(EntryListMessage entrylistmessage)
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        AdRequestConfig4.setEntries((AdRequestConfig4)instance, entrylistmessage);
        return this;
    }

    public final RequestBuilder7 clearLimits()
    {
        if (isBuilt)
        {
            copyOnWrite();
            isBuilt = false;
        }
        AdRequestConfig4.clearItems((AdRequestConfig4)instance);
        return this;
    }

    public RequestBuilder7(SignalRequest signalrequest)
    {
        super(AdRequestConfig4.getDefaultInstance());
    }
}
