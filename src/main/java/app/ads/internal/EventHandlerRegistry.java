/*
 * Wraps a ListenableWebView, forwarding listener changes to it and remembering each added (event
 * name, handler) pair. unregisterAll can then detach everything this wrapper added in one call.
 * The dispatch methods pass this wrapper, not the delegate, to JsMessageDispatcher.
 */
package app.ads.internal;

import ads.compat.AdLogger;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

public final class EventHandlerRegistry implements app.ads.internal.JsBridgeListener, ListenableWebView {

  private final ListenableWebView delegate;
  /**
   * Entries compare by both key and value, so adding the same pair twice keeps one entry here even
   * though the delegate received two adds.
   */
  private final HashSet<AbstractMap.SimpleEntry<String,
                      MessageHandler<? super ListenableWebView>>>
      handlers;

  public EventHandlerRegistry(ListenableWebView webView) {
    delegate = webView;
    handlers = new HashSet<AbstractMap.SimpleEntry<String,
        MessageHandler<? super ListenableWebView>>>();
  }

  @Override
  public void onEvent(String arg) {
    delegate.onEvent(arg);
  }

  /**
   * Removes each remembered pair from the delegate, then clears the set only after the loop,
   * because clearing during iteration would throw ConcurrentModificationException.
   */
  public void unregisterAll() {
    for (AbstractMap.SimpleEntry
            <String, MessageHandler<? super ListenableWebView>>
            entry: handlers) {
      AdLogger.logVerbose(
          "Unregistering eventhandler: " + entry.getValue().toString());
      delegate.removeListener(entry.getKey(), entry.getValue());
    }
    handlers.clear();
  }

  @Override
  public void addListener(
      String eventName, MessageHandler<? super ListenableWebView> handler) {
    delegate.addListener(eventName, handler);
    handlers.add(
        new AbstractMap.SimpleEntry<String,
            MessageHandler<? super ListenableWebView>>(
            eventName, handler));
  }

  @Override
  public void removeListener(
      String eventName, MessageHandler<? super ListenableWebView> handler) {
    delegate.removeListener(eventName, handler);
    // A fresh entry equal by key and value finds and removes the stored one.
    handlers.remove(
        new AbstractMap.SimpleEntry<String,
            MessageHandler<? super ListenableWebView>>(eventName, handler));
  }

  @Override
  public void onEventWithData2(String s, JSONObject json) {
    JsMessageDispatcher.dispatchAfmaEvent(this, s, json);
  }

  @Override
  public void onEventWithValue(String s, String s1) {
    JsMessageDispatcher.dispatchString(this, s, s1);
  }

  @Override
  public void notifyMapEvent(String s, Map map) {
    JsMessageDispatcher.dispatchMap(this, s, map);
  }

  @Override
  public void onEventWithData(String s, JSONObject json) {
    JsMessageDispatcher.dispatchJson(this, s, json);
  }

}
