/*
 * A SignalTask that records the device advertising ID in the shared signal builder. runAsync
 * defers to the base task when byProvider asks for base sampling, and otherwise reads the ID
 * through the advertising ID client if one is used. execute reads it through the client, or, when
 * there is no client, through the task's reflected method. Every write to signalBuilder is made
 * while holding its lock.
 */
package app.ads.internal;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.ads.zzge;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public final class AdvertisingIdFetcher extends SignalTask
{
	public AdvertisingIdFetcher(zzge zzge, String str, String str2, EventBuilder3 ds, int i, int i2)
	{
		super(zzge, "HDBr8nc5ubdBn1y5M6IpuatOFh1+XK9blifaQQrU1HNvfw3hhdVJEUnkWE7sod57", "A6vbZ9nEwiHcLSfXI6B1ZE45FocqpxNzrogO6LWG5xM=", ds, i, 24);
	}

	private final void fetchAdvertisingId()
	{
		try
		{
			AdvertisingIdClient client = this.byProvider.getAdvertisingIdClient();
			if (client == null)
			{
				return;
			}

			AdvertisingIdClient.Info info = client.getInfo();

			// A null normalized ID records nothing. An IOException from getInfo is swallowed and
			// also leaves the builder unchanged.
			String id = CommonUtils.normalizeUuid(info.getId());
			if (id != null)
			{
				// The ID, the limit-ad-tracking flag and the kind are written as one step while
				// holding the builder's lock.
				synchronized (this.signalBuilder)
				{
					this.signalBuilder.setStringField1(id);
					this.signalBuilder.setBooleanField1(info.isLimitAdTrackingEnabled());
					this.signalBuilder.setEnumField1(EventKind.DEVICE_IDENTIFIER_ANDROID_AD_ID);
				}
			}
		}
		catch (IOException e)
		{
		}
	}

	@Override
	public final Void runAsync() throws Exception
	{
		if (this.byProvider.shouldUseBaseSampling())
		{
			super.runAsync();
		}
		else if (this.byProvider.usesAdvertisingIdClient())
		{
			fetchAdvertisingId();
		}

		return null;
	}

	@Override
	public final void execute() throws IllegalAccessException, InvocationTargetException
	{
		// Without the advertising ID client, the ID is read by invoking the task's method with a null
		// receiver, so that method must be static.
		if (!this.byProvider.usesAdvertisingIdClient())
		{
			synchronized (this.signalBuilder)
			{
				String str = (String) this.method.invoke(null, this.byProvider.OooO0O0());
				this.signalBuilder.setStringField1(str);
				return;
			}
		}
		fetchAdvertisingId();
	}

	@Override
	public final Object call() throws Exception
	{
		return runAsync();
	}
}
