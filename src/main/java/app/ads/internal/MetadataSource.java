/*
 * Declares a single method that hands its caller a DataSource.
 */
package app.ads.internal;

public interface MetadataSource {

  DataSource get();

}
