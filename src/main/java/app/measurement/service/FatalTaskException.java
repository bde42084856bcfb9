/*
 * Unchecked exception that PriorityTask.setException also passes to the default uncaught-exception
 * handler.
 */
package app.measurement.service;

public final class FatalTaskException extends RuntimeException {}
