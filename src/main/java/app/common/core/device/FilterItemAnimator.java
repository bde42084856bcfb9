package app.common.core.device;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Animates a result grid as its items come and go, without flashing the items that only change.
 */
public class FilterItemAnimator extends DefaultItemAnimator {

    public FilterItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
