/*
 * Immutable holder of two ints and an optional FormErrorInfo, built only through the public
 * constructor.
 */
package ads.core.infra.di;

import androidx.annotation.Nullable;

public final class ActionRecord {
    public final int primary;
    public final int secondary;
    @Nullable
    public final FormErrorInfo module;

    private ActionRecord(int primary, int secondary, @Nullable FormErrorInfo module) {
        this.primary = primary;
        this.secondary = secondary;
        this.module = module;
    }

    /**
     * The marker argument is never stored; it only gives this constructor a signature distinct
     * from the private one.
     */
    public ActionRecord(int primary, int secondary, FormErrorInfo module, ConsentPlaceholder marker) {
        this(primary, secondary, module);
    }
}
