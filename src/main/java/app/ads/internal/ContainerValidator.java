package app.ads.internal;

import android.view.ViewGroup;

/**
 * Takes the container a custom-template ad's media view is registered in (OmidSessionAdapter
 * .registerMediaView): true when the ad's media can be shown there.
 */
public interface ContainerValidator {
    boolean validate(ViewGroup container);
}
