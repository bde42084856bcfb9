/*
 * Fluent builder: each with-method returns the builder for chaining, and build produces the
 * ComponentFactory6.
 */
package app.ads.internal;

public interface RequestBuilder6 extends RequestComponentBuilder2<ComponentFactory6> {
    RequestBuilder6 withListener(RequestConfig requestConfig);

    RequestBuilder6 withConfig(ListenerRegistry dataSource);

    ComponentFactory6 build();

}
