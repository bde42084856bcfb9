/*
 * Converts between lists of AdSizeRequest and a zzyx. Each request becomes an AdSize, with fluid
 * requests as AdSize.FLUID, and a zzyx is read back into a single request.
 */
package app.ads.internal;

import ads.client.api.AdSize;

import android.content.Context;

import com.google.android.gms.internal.ads.zzyx;

import java.util.ArrayList;
import java.util.List;

public final class AdSizes {

    /**
     * Ignores advertSize and returns the first request; an empty list throws
     * IndexOutOfBoundsException.
     */
    public static AdSizeRequest getFirst(List<AdSizeRequest> requests, AdSizeRequest advertSize) {
        return requests.get(0);
    }

    public static zzyx buildAdSizes(
        Context context, List<AdSizeRequest> requests) {
        List<AdSize> sizes = new ArrayList<>();
        for (AdSizeRequest r : requests) {
            if (r.isFluid) {
                sizes.add(AdSize.FLUID);
            } else {
                sizes.add(new AdSize(r.width, r.height));
            }
        }
        // The array keeps the order of the input list.
        return new zzyx(context, sizes.toArray(new AdSize[sizes.size()]));
    }

    public static AdSizeRequest fromAdSize(zzyx adViewImpl) {
        if (adViewImpl.o00Oo0) {
            // A fluid zzyx maps to width -3 and height 0 with the fluid flag set, whatever its
            // size fields hold.
            return new AdSizeRequest(-3, 0, true);
        }
        return new AdSizeRequest(adViewImpl.Ooooooo, adViewImpl.Oooooo0, false);
    }

}
