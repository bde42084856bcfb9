package analytics.internal.app;

public interface FlagsProvider {
  boolean isSupported();

  boolean isEnabled();
}
