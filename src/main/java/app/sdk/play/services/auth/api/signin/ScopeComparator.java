/*
 * Sorts scopes alphabetically by their scope URI string, using String's natural ordering.
 */
package app.sdk.play.services.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Orders {@link Scope} objects by their scope value.
 */
public final class ScopeComparator implements Comparator {
    @Override public final int compare(final Object obj1, final Object obj2) {
        final Scope scope1 = (Scope) obj1;
        final Scope scope2 = (Scope) obj2;
        // Both arguments are cast to Scope, so any other object type throws ClassCastException.
        return scope1.getScopeUri().compareTo(scope2.getScopeUri());
    }
}
