/*
 * Empty final class with no fields, methods or state.
 */
package app.ads.internal;

public final class EmptyRequestHolder {}
