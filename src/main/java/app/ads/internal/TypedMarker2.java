/*
 * Generic interface with no methods, marked @TargetApi(16), that serves only as a type.
 */
package app.ads.internal;

import android.annotation.TargetApi;

@TargetApi(16)
public interface TypedMarker2<T> {



}
