/*
 * Builder contract that collects six components through chained setters, each returning the
 * builder itself, and produces a KeyTypeRegistry from build().
 */
package app.ads.internal;

public interface ConfigBuilder6 extends RequestComponentBuilder2<KeyTypeRegistry> {
    ConfigBuilder6 setSource(AdSettingsModule source);

    ConfigBuilder6 setAccount(ListenerRegistry dataSource);

    ConfigBuilder6 setViewGroup(ViewGroupHolder viewGroupHolder);

    ConfigBuilder6 setPayload(RequestConfig requestConfig);

    ConfigBuilder6 setHeader(AdLoaderModule header);

    ConfigBuilder6 setExtras(OptionalHolder optionalHolder);

    KeyTypeRegistry build();
}
