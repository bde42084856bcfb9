package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

/**
 * A signal task that invokes a reflected method with no target, passing a value from byProvider.
 * It stores the Boolean result as the limit-ad-tracking enum, either true or false.
 */
public final class LimitAdTrackingTask extends SignalTask {
  public LimitAdTrackingTask(zzge source, String str, String str2, EventBuilder3 builder, int i,
      int i2) {
    super(source, "", "", builder, i, 76);
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    boolean booleanValue = ((Boolean) method.invoke(null,
        byProvider.OooO0O0())).booleanValue();
    signalBuilder.setLimitAdTracking(booleanValue ? FieldTypes.ENUM_TRUE : FieldTypes.ENUM_FALSE);
  }
}
