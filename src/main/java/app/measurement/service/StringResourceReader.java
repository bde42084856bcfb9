package app.measurement.service;

import android.content.res.Resources;

/** Reads a string resource by name; null when the package has none of that name. */
public final class StringResourceReader {
    private StringResourceReader() {
    }

    public static String getString(String name, Resources resources, String packageName) {
        int id = resources.getIdentifier(name, "string", packageName);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
