package app.ads.internal;

public final class ServiceProvider5 implements Provider2 {
  private final DataSource source;

  @Override
  public final Object get() {
    return this.source.getListeners();
  }

  public ServiceProvider5(DataSource paramDataSource) {
    this.source = paramDataSource;
  }
}
