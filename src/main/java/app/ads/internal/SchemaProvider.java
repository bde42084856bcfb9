/*
 * Holds two MapFieldHelper instances built once at class load: a full one created reflectively
 * from the protobuf full runtime, and a lite one constructed directly.
 */
package app.ads.internal;

public final class SchemaProvider {
    private static final MapFieldHelper LITE_SCHEMA;
    private static final MapFieldHelper FULL_SCHEMA;

    static {
        MapFieldHelper schemafull = null;
        try {
            schemafull = (MapFieldHelper) Class.forName("com.google.protobuf.MapFieldSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        // Any reflective failure, such as the class being absent, leaves the full schema null, so
        // getMapFieldSchemaFull can return null.
        FULL_SCHEMA = schemafull;
        LITE_SCHEMA = new MapFieldHelper();
    }

    public static MapFieldHelper getMapFieldSchemaFull() {
        return FULL_SCHEMA;
    }

    public static MapFieldHelper getMapFieldSchemaLite() {
        return LITE_SCHEMA;
    }
}
