package app.ads.internal;

/** The module a ConfigFactory is built from; ConfigFactory keeps it and reads nothing of it. */
public interface DataSource2 {
}
