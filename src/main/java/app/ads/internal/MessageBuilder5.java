/*
 * Builder interface with chainable setters for a ListenerRegistry source and a RequestConfig
 * target.
 */
package app.ads.internal;

public interface MessageBuilder5 extends RequestComponentBuilder2<AbstractRequestFactory> {

   MessageBuilder5 setSource(ListenerRegistry source);

   MessageBuilder5 setTarget(RequestConfig config);

}
