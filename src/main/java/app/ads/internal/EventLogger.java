/*
 * Routes event strings to one of two sinks, chosen per event by the offline-ad flag in the app
 * settings. For online ads the raw string goes to a string dispatcher. For offline ads it is
 * wrapped with a timestamp, the response's query id and a level, then written to an event queue.
 * logAll uses level 2, while logAllWithLevel lets the caller choose.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

import app.util.core.Marked;

import java.util.Iterator;
import java.util.List;

public final class EventLogger {

	private final AppModule config;
	private final AdResponse sessionInfo;
	private final EventQueue eventQueue;
	private final StringTaskDispatcher fallbackLogger;

	public final void logAll(List<String> events) {
		Iterator<String> iterator = events.iterator();
		while (iterator.hasNext()) {
			this.logEvent(iterator.next(), 2);
		}
	}

	public final void logAllWithLevel(List<String> events, int level) {
		Iterator<String> iterator = events.iterator();
		while (iterator.hasNext()) {
			this.logEvent(iterator.next(), level);
		}
	}

	public final void logEvent(String event, int level) {
		// The settings flag is re-read for every event rather than once per list.
		if (!this.config.getSettings().isOfflineAd) {
			// On this path the level is dropped, so only queued entries record it.
			fallbackLogger.dispatch(event);
		} else {
			SessionInfo info = new SessionInfo(
					ServiceLocator.getRequestFactory().currentTimeMillis()
					, this.sessionInfo.gwsQueryId
					, event
					, level);
			this.eventQueue.write(info);
		}
	}

	@Marked
	public EventLogger(EventQueue eventQueue, StringTaskDispatcher fallbackLogger, AppModule config, AdResponse sessionInfo) {
		this.config = config;
		this.sessionInfo = sessionInfo;
		this.eventQueue = eventQueue;
		this.fallbackLogger = fallbackLogger;
	}
}
