/*
 * Produces, at most once per OneShotFlag, a Bundle describing installed RTB adapters, recording
 * each configured adapter's SDK and adapter version strings. When the name list is empty, the flag
 * is already set, or MobileAdsInitializer is not initialized, it returns an already completed
 * result with an empty Bundle instead. The collection itself runs on the ListeningExecutor.
 */
package app.ads.internal;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzasv;
import com.google.android.gms.internal.ads.zzdrl;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class RtbSignalsProvider implements FutureSource<InstalledAdapterDataWriter> {
   private final AdapterFactory adapterFactory;
   private final ListeningExecutor config;
   private final MobileAdsInitializer signalConfig;
   private final OneShotFlag tracker;

   public RtbSignalsProvider(ListeningExecutor executor, AdapterFactory factory, MobileAdsInitializer initializer, OneShotFlag flag) {
      this.config = executor;
      this.adapterFactory = factory;
      this.signalConfig = initializer;
      this.tracker = flag;
   }

   @Override
   public final ListenableFuture<InstalledAdapterDataWriter> getResultFuture() {
      SignalKeys<String> adapterNamesKey = SignalKeyConstants.rtbAdapterNames;
      if (StringUtils.isNullOrEmpty(ConfigManager.getInstance().get(adapterNamesKey))) {
         return Futures.immediateFuture(new InstalledAdapterDataWriter(new Bundle(), null));
      } else if (this.tracker.isTriggered()) {
         return Futures.immediateFuture(new InstalledAdapterDataWriter(new Bundle(), null));
      } else if (!this.signalConfig.isInitialized()) {
         return Futures.immediateFuture(new InstalledAdapterDataWriter(new Bundle(), null));
      } else {
         // The flag is set before the task runs, so a second call gets the empty result, even
         // while the first is still pending.
         this.tracker.markTriggered(true);
         return this.config.submitCallable(() -> {
            SignalKeys<String> namesKey = SignalKeyConstants.rtbAdapterNames;
            String names = ConfigManager.getInstance().get(namesKey);
            // Names are separated by semicolons; "a;b" gives adapters a and b, each a key in
            // adapterInfo holding its own versions Bundle.
            List<String> adapterNames = Arrays.asList(names.split(";"));
            Bundle adapterInfo = new Bundle();
            Iterator<String> iterator = adapterNames.iterator();

            while(iterator.hasNext()) {
               String adapterName = iterator.next();

               try {
                  // If creating or preparing the adapter throws zzdrl, that adapter is skipped and
                  // gets no entry.
                  RemoteAdManager adapter = this.adapterFactory.createAdapter(adapterName, new JSONObject());
                  adapter.prepare();
                  Bundle versions = new Bundle();

                  // Each version is read in its own try block, so a failure on one still keeps the
                  // other, and a null version adds no key.
                  try {
                     zzasv sdkVersion = adapter.getSdkVersion();
                     if (sdkVersion != null) {
                        versions.putString("sdk_version", sdkVersion.toString());
                     }
                  } catch (zzdrl e) {
                  }

                  try {
                     zzasv adapterVersion = adapter.getAdapterVersion();
                     if (adapterVersion != null) {
                        versions.putString("adapter_version", adapterVersion.toString());
                     }
                  } catch (zzdrl e) {
                  }

                  adapterInfo.putBundle(adapterName, versions);
               } catch (zzdrl e) {
               }
            }

            return new InstalledAdapterDataWriter(adapterInfo, null);
         });
      }
   }
}
