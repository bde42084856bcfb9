/*
 * Builds an AdSizeResult once the ad config future completes. It runs on ThreadPools.uiExecutor
 * and reads the request's zzyx from requestConfig and the screen metrics from the context. It
 * makes two passes over the request's size array. The first pass picks the size string and the
 * fluid flag. The second pass builds the multi-size string. The device's client state is added,
 * and so is requestConfig.manualImpressions.
 */
package app.ads.internal;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.android.gms.internal.ads.zzyx;

/**
 * Builds the ad size details of a request together with the screen metrics of the device.
 */
public final class AdSizeProvider implements FutureSource<AdSizeResult> {

    /**
     * The returned future waits on this provider's future before the size work runs.
     */
    private final FutureSource<ValueCallback2> adConfigProvider;
    private final AppStateManager deviceInfo;
    private final AdAdapter requestConfig;
    private final Context context;

    /**
     * A CachingSupplier is taken and stored as a FutureSource.
     */
    public AdSizeProvider(
            CachingSupplier<ValueCallback2> adConfigProvider,
            AdAdapter requestConfig,
            Context context,
            AppStateManager deviceInfo) {
        this.adConfigProvider = adConfigProvider;
        this.requestConfig = requestConfig;
        this.context = context;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final ListenableFuture<AdSizeResult> getResultFuture() {
        return Futures.transform(
                this.adConfigProvider.getResultFuture(),
                        config -> {
                            // The first non-fluid size gives the size string; any fluid size
                            // sets the fluid flag.
                            zzyx request = this.requestConfig.adSize;
                            String configWidth = null;
                            boolean isFluid = false;
                            // Example: for sizes [A non-fluid, B fluid, C non-fluid], configWidth
                            // becomes A.OooooOo and isFluid becomes true at B, and the loop breaks
                            // at B, so C is never read.
                            zzyx[] sizes = request.ooOO;
                            if (sizes != null) {
                                boolean widthSet = false;
                                boolean heightSet = false;
                                for (zzyx spec : sizes) {
                                    boolean fluid = spec.o00Oo0;
                                    if (!fluid && !widthSet) {
                                        configWidth = spec.OooooOo;
                                        widthSet = true;
                                    }
                                    if (fluid) {
                                        // isFluid is set only by the first fluid entry; later
                                        // fluid entries reach the else branch and leave it true.
                                        if (!heightSet) {
                                            heightSet = true;
                                            isFluid = true;
                                        } else {
                                            heightSet = true;
                                        }
                                    }
                                    if (widthSet && heightSet) {
                                        break;
                                    }
                                }
                            } else {
                                // With no size array, the request itself gives both the size
                                // string and the fluid flag.
                                configWidth = request.OooooOo;
                                isFluid = request.o00Oo0;
                            }

                            // If the resources or the display metrics are null, these stay 0 and
                            // null. A density of 0 later leaves the -1 and -2 placeholders
                            // unconverted.
                            float density = 0.0f;
                            int widthPixels = 0;
                            int heightPixels = 0;
                            String clientState = null;
                            Resources resources = this.context.getResources();
                            if (resources != null) {
                                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                                if (displayMetrics != null) {
                                    density = displayMetrics.density;
                                    widthPixels = displayMetrics.widthPixels;
                                    heightPixels = displayMetrics.heightPixels;
                                    // The client state is read only when display metrics exist, so
                                    // it stays null whenever they are missing.
                                    clientState = this.deviceInfo.getClientState().getAdNetwork();
                                }
                            }

                            // Build the pipe-separated "WxH|WxH" list of the non-fluid sizes; a -1
                            // width or -2 height is taken from the pixel size divided by the density.
                            // If any size is fluid, "320x50" is put in front.
                            StringBuilder multisizeWidth = new StringBuilder();
                            // With no size array the loop is skipped, and the multi-size string is
                            // empty.
                            zzyx[] multiSizes = request.ooOO;
                            if (multiSizes != null) {
                                boolean sawFluid = false;
                                for (zzyx spec : multiSizes) {
                                    if (spec.o00Oo0) {
                                        sawFluid = true;
                                    } else {
                                        if (multisizeWidth.length() != 0) {
                                            multisizeWidth.append("|");
                                        }
                                        int specWidth = spec.Ooooooo;
                                        if (specWidth == -1) {
                                            // Example: width -1, o0OoOo0 = 1080, density 2.625
                                            // gives 1080 / 2.625 = 411.43, and the int cast
                                            // truncates it to 411.
                                            specWidth = density != 0.0f ? (int) (spec.o0OoOo0 / density) : -1;
                                        }
                                        multisizeWidth.append(specWidth);
                                        multisizeWidth.append("x");
                                        int specHeight = spec.Oooooo0;
                                        if (specHeight == -2) {
                                            // Example: height -2, Oooooo = 420, density 2.625
                                            // gives 160. With density 0 the height stays -2.
                                            specHeight = density != 0.0f ? (int) (spec.Oooooo / density) : -2;
                                        }
                                        multisizeWidth.append(specHeight);
                                    }
                                }
                                if (sawFluid) {
                                    // Example: sizes [300x250, fluid, 728x90] give
                                    // "300x250|728x90", then "|" is put in front, then "320x50",
                                    // giving "320x50|300x250|728x90". If every entry is fluid, no
                                    // bar is added and the string is just "320x50".
                                    if (multisizeWidth.length() != 0) {
                                        multisizeWidth.insert(0, "|");
                                    }
                                    multisizeWidth.insert(0, "320x50");
                                }
                            }
                            String multisizeWidthString = multisizeWidth.toString();

                            // Both passes read the same request array, so the fluid flag and the
                            // "320x50" prefix agree whenever the array is present.
                            return new AdSizeResult(request, configWidth, isFluid, multisizeWidthString, density, widthPixels, heightPixels, clientState, this.requestConfig.manualImpressions);
                        },
                        ThreadPools.uiExecutor);
    }
}
