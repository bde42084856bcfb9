// Stand-in: the platform SDK's nullability annotation of the same name (the android.jar that
// declares it is not served; android-all has no copy). It marks, and does nothing.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
