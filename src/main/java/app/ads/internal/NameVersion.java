package app.ads.internal;

/** Holds a name and a version string. */
public final class NameVersion {
  /** Creates a new {@link NameVersion} instance.
   *
   * @param Name The name to return when {@link NameVersion#getName()} is called.
   * @param Version The version string to return when {@link NameVersion#getVersion()} is called.
   * @return new {@link NameVersion} instance.
   */
  public static NameVersion create(String Name, String Version) {
    // Both strings must be non-empty. create is the only entry point, since the constructor is
    // private. Name is checked before Version.
    AdValidation.checkNotEmpty(Name, "Name is null or empty");
    AdValidation.checkNotEmpty(Version, "Version is null or empty");
    return new NameVersion(Name, Version);
  }

  private NameVersion(String name, String version) {
    this.name = name;
    this.version = version;
  }

  private final String name;
  private final String version;

  public final String getName() {
    return this.name;
  }

  public final String getVersion() {
    return this.version;
  }
}
