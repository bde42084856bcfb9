package app.ads.internal;

public abstract class Logger4 {

    public abstract void log(String str);

    // Picks the logger implementation that fits the running VM.
    public static Logger4 forClass(Class<?> clazz) {
        // The match ignores case, and only the name Dalvik selects IsoParserLogger.
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new IsoParserLogger(clazz.getSimpleName());
        } else {
            return new JulLogger(clazz.getSimpleName());
        }
    }

}
