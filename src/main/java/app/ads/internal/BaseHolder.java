/*
 * Empty, non-final class with no fields or methods.
 */
package app.ads.internal;

public class BaseHolder {}
