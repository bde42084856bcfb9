package app.measurement.service;

import com.google.android.gms.measurement.internal.zzp;

public final class UploadRunnable implements Runnable
{
  public UploadRunnable(AppMeasurementImpl paramAppMeasurementImpl, zzp paramzzp) {
    this.service = paramAppMeasurementImpl;
    this.params = paramzzp;
  }
  @Override
  public void run() {
    // The service must report itself initialized before params are handed to updateAppMetadata.
    AppMeasurementImpl.getService(this.service).ensureInitialized();
    AppMeasurementImpl.getService(this.service).updateAppMetadata(this.params);
  }
  public final AppMeasurementImpl service;
  public final zzp params;
}
