package ads.mediation.listener;

import android.os.Bundle;

/**
 * Builder for a capabilities bundle.
 */
public final class CapabilitiesBuilder {

    /**
     * Capabilities value.
     */
    private int capabilities;

    /**
     * Creates a bundle holding the capabilities value.
     * @return bundle with the capabilities value.
     */
    public final Bundle toBundle() {
        Bundle capabilitiesBundle = new Bundle();
        // The value is stored under the key "capabilities". A builder never passed through
        // withCapabilities writes the int default of 0.
        capabilitiesBundle.putInt("capabilities", this.capabilities);
        return capabilitiesBundle;
    }

    /**
     * Sets the capabilities value.
     * @param capabilities capabilities value.
     * @return this builder.
     */
    public final CapabilitiesBuilder withCapabilities(int capabilities) {
        this.capabilities = capabilities;
        return this;
    }
}
