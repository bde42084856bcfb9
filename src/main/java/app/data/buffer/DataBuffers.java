package app.data.buffer;

import app.dynamic.annotations.PublicApi;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

/**
 * Utility functions for DataBuffer.
 *
 */
public final class DataBuffers {

    @PublicApi
    @RecentlyNonNull
    public static final String NEXT_PAGE_TOKEN = "next_page_token";

    @PublicApi
    @RecentlyNonNull
    public static final String PREV_PAGE_TOKEN = "prev_page_token";


    private DataBuffers() {
    }

    /**
     * Returns an ArrayList containing the frozen items of the given buffer, closing the buffer in the process.
     *
     * @return An {@link ArrayList} containing the frozen items stored inside the provided {@link DataBuffer}.
     * See the {@link Freezable} interface for more information.
     */
    @RecentlyNonNull
    public static <T, E extends Freezable<T>> ArrayList<T> toList(@RecentlyNonNull DataBuffer<E> dataBuffer) {
        ArrayList<T> arrayList = new ArrayList<>(dataBuffer.getCount());
        // The finally closes the buffer however the method ends, even if freeze() throws partway.
        try {
            for (E e : dataBuffer) {
                // Freezing takes each item out as a snapshot, so the list can still be used after
                // the buffer is closed below.
                arrayList.add(e.freeze());
            }
            return arrayList;
        } finally {
            dataBuffer.close();
        }
    }
    /**
     * Returns true if given {@link DataBuffer} has data.
     */
    public static boolean hasData(@RecentlyNonNull DataBuffer<?> dataBuffer) {
        // Also accepts null, despite the annotation, and reports false for it.
        return dataBuffer != null && dataBuffer.getCount() > 0;
    }

    /**
     * Returns {@code true} if the given {@link DataBuffer} has a next page.
     *
     * @param dataBuffer {@link DataBuffer} to check for a next page.
     */
    public static boolean hasNextPage(@RecentlyNonNull DataBuffer<?> dataBuffer) {
        Bundle bundle = dataBuffer.getMetadata();
        // A next page exists only when the metadata holds a non-null string under NEXT_PAGE_TOKEN;
        // no metadata means no page.
        return bundle != null && bundle.getString(NEXT_PAGE_TOKEN) != null;
    }

    /**
     * Returns {@code true} if the given {@link DataBuffer} has a previous page.
     *
     * @param dataBuffer {@link DataBuffer} to check for a previous page.
     */
    public static boolean hasPrevPage(@RecentlyNonNull DataBuffer<?> dataBuffer) {
        Bundle bundle = dataBuffer.getMetadata();
        // Same rule as hasNextPage, using PREV_PAGE_TOKEN.
        return bundle != null && bundle.getString(PREV_PAGE_TOKEN) != null;
    }
}
