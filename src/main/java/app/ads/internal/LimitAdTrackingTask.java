package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

public final class LimitAdTrackingTask extends SignalTask {
  public LimitAdTrackingTask(zzge source, String str, String str2, SignalsBuilder builder, int i,
      int i2) {
    super(source, "", "", builder, i, 76);
  }

  @Override
  public final void run() throws IllegalAccessException, InvocationTargetException {
    boolean booleanValue = ((Boolean) contentLoader.invoke(null,
        byProvider.OooO0O0())).booleanValue();
    signalsBuilder.setLimitAdTracking(booleanValue ? FieldTypes.ENUM_TRUE : FieldTypes.ENUM_FALSE);
  }
}
