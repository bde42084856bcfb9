package app.dynamic.fragment;

import app.dynamic.annotations.PublicApi;
import app.client.events.Preconditions3;
import app.common.util.Retained;

import android.os.IBinder;

import androidx.annotation.RecentlyNonNull;

import java.lang.reflect.Field;

/**
 * Object wrapper class.
 *
 * Objects are wrapped/unwrapped through {@link #wrap(Object)} and {@link #unwrap(ObjectWrapper)} respectively.
 */
@PublicApi
@Retained
public final class ObjectWrapperImpl<T> extends ObjectWrapper.Stub {
    /**
     * This is the only field the class declares. The reflective path in unwrap requires a binder
     * class with exactly one non-synthetic field.
     */
    private final T wrapped;

    private ObjectWrapperImpl(T t) {
        this.wrapped = t;
    }

    /**
     * Returns the object held by the given wrapper. For a wrapper from another binder, the single
     * non-synthetic, private field of the binder object is read.
     *
     * @param  wrapperNew The object wrapper being unwrapped
     * @return The object held by the given wrapper
     */
    @PublicApi
    @RecentlyNonNull
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(@RecentlyNonNull ObjectWrapper wrapperNew) {
        if ((wrapperNew instanceof ObjectWrapperImpl)) {
            return ((ObjectWrapperImpl<T>) wrapperNew).wrapped;
        }
        IBinder remoteBinder = wrapperNew.asBinder();
        Field[] declaredFields = remoteBinder.getClass().getDeclaredFields();
        int i = 0;
        Field objectWrapperFieldMarker = null;
        for (Field field : declaredFields) {
            // Synthetic fields are not counted, so only declared members decide the count.
            if (!field.isSynthetic()) {
                i++;
                objectWrapperFieldMarker = field;
            }
        }

        if (i == 1) {
            // If only one field is found, get it.
            Preconditions3.checkNotNull(objectWrapperFieldMarker);
            // Mark the field as accessible, so it can be retrieved.
            if (!objectWrapperFieldMarker.isAccessible()) {
                objectWrapperFieldMarker.setAccessible(true);
                try {
                    return (T) objectWrapperFieldMarker.get(remoteBinder);
                } catch (NullPointerException e) {
                    throw new IllegalArgumentException("Binder object is null.", e);
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException("Could not access the field in remoteBinder.", e);
                }
            }
            throw new IllegalArgumentException("IObjectWrapper declared field not private!");
        }
        // The message reports all declared fields, synthetic ones included, so it can differ from
        // the count checked above.
        throw new IllegalArgumentException(new StringBuilder(64)
                .append("Unexpected number of IObjectWrapper declared fields: ")
                .append(declaredFields.length)
                .toString());
    }

    /**
     * Wraps an object into an ObjectWrapper.
     */
    @PublicApi
    @RecentlyNonNull
    public static <T> ObjectWrapper wrap(@RecentlyNonNull T t) {
        // Null is not rejected; unwrap of such a wrapper returns null.
        return new ObjectWrapperImpl<T>(t);
    }
}
