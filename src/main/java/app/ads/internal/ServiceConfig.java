/*
 * Fixed view of the listeners an AdLoaderBuilder3 collected, made up of optional single listeners
 * plus two name-keyed maps. The constructor copies both maps into new SimpleArrayMaps, so later
 * changes to the builder's maps do not show here. getPresentTypes reports which listeners are set
 * as numeric strings, and DEFAULT is built from a fresh builder.
 */
package app.ads.internal;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class ServiceConfig {
    @Nullable
    private final CustomEventListener slotOne;
    @Nullable
    private final IOnAppInstallAdLoadedListener slotTwo;
    private final SimpleArrayMap<String, CustomTemplateAdLoadedListener> nameToItem;
    private final SimpleArrayMap<String, CustomClickListener> nameToOtherItem;
    @Nullable
    private final UnifiedNativeAdLoadedListener slotSix;
    @Nullable
    private final PublisherAdViewLoadedListener extraInfo;
    @Nullable
    private final AdServiceCallback2 lastInfo;

    private ServiceConfig(AdLoaderBuilder3 builder) {
        this.slotOne = builder.adListener;
        this.slotTwo = builder.contentAdListener;
        this.slotSix = builder.appEventListener;
        // Copies the maps instead of sharing them, so the contents are fixed once the config is
        // built.
        this.nameToItem = new SimpleArrayMap<>(builder.addCustomTemplate);
        this.nameToOtherItem = new SimpleArrayMap<>(builder.build);
        this.extraInfo = builder.setUnifiedAdListener;
        this.lastInfo = builder.nativeOptions;
    }

    /**
     * Public entry point that forwards to the private constructor without reading access.
     */
    public ServiceConfig(AdLoaderBuilder3 builder, ConstructorMarker access) {
        this(builder);
    }

    /**
     * Keys come out in the map's index order, and an empty map gives an empty list.
     */
    public final ArrayList<String> getItemNames() {
        ArrayList<String> arrayList = new ArrayList<>(this.nameToItem.size());
        for (int i = 0; i < this.nameToItem.size(); i++) {
            arrayList.add(this.nameToItem.keyAt(i));
        }
        return arrayList;
    }

    @Nullable
    public final CustomTemplateAdLoadedListener getItem(String name) {
        return this.nameToItem.get(name);
    }

    @Nullable
    public final CustomClickListener getOtherItem(String name) {
        return this.nameToOtherItem.get(name);
    }

    /**
     * The order is always 6, 1, 2, 3, 7. For example, a config with slotOne and one custom
     * template gives ["1", "3"]. nameToOtherItem and extraInfo never add a type.
     */
    public final ArrayList<String> getPresentTypes() {
        ArrayList<String> arrayList = new ArrayList<>();
        if (this.slotSix != null) {
            arrayList.add(Integer.toString(6));
        }
        if (this.slotOne != null) {
            arrayList.add(Integer.toString(1));
        }
        if (this.slotTwo != null) {
            arrayList.add(Integer.toString(2));
        }
        if (this.nameToItem.size() > 0) {
            arrayList.add(Integer.toString(3));
        }
        if (this.lastInfo != null) {
            arrayList.add(Integer.toString(7));
        }
        return arrayList;
    }

    @Nullable
    public final CustomEventListener getSlotOne() {
        return this.slotOne;
    }

    @Nullable
    public final IOnAppInstallAdLoadedListener getSlotTwo() {
        return this.slotTwo;
    }

    @Nullable
    public final UnifiedNativeAdLoadedListener getSlotSix() {
        return this.slotSix;
    }

    @Nullable
    public final PublisherAdViewLoadedListener getExtraInfo() {
        return this.extraInfo;
    }

    @Nullable
    public final AdServiceCallback2 getLastInfo() {
        return this.lastInfo;
    }

    /**
     * Holds exactly what a newly constructed AdLoaderBuilder3 holds.
     */
    public final static ServiceConfig DEFAULT = new ServiceConfig(new AdLoaderBuilder3());
}
