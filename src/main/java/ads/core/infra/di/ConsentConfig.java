/*
 * Mutable holder of four optional Integer values, each left null until assigned.
 */
package ads.core.infra.di;

import androidx.annotation.Nullable;

public final class ConsentConfig {

    @Nullable
    public Integer primaryValue;
    @Nullable
    public Integer secondaryValue;
    @Nullable
    public Integer tertiaryValue;
    @Nullable
    public Integer quaternaryValue;
}
