/*
 * Annotation type declaring five int constants with the consecutive values 0 through 4.
 */
package ads.client.api;

public @interface AdSourceType {
    public static final int getAdSourceSource4 = 0;
    public static final int oxProvider = 1;
    public static final int fxProvider= 2;
    public static final int scheduleProvider= 3;
    public static final int lzProvider= 4;
}
