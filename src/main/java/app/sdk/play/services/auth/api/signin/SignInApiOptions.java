package app.sdk.play.services.auth.api.signin;

import app.dynamic.annotations.PublicApi;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.Scope;

import java.util.List;

/**
 * Options that can be added to a sign-in configuration.
 */
public interface SignInApiOptions {
    /**
     * These values are public API; callers may store or compare them, so renumbering them would
     * change what existing callers mean.
     */
    @PublicApi
    int KIND_BASIC = 1;

    @PublicApi
    int KIND_FULL = 3;

    /**
     * Get the options as a {@link Bundle}.
     */
    @RecentlyNonNull @PublicApi Bundle getExtras();

    @PublicApi int getVersion();

    /**
     * Get a list of scopes specified by these options; may be {@code null}.
     */
    @RecentlyNullable @PublicApi List<Scope> getScopes();
}
