package app.ads.internal;

/** Maps the server's answer to a sent safe-browsing report to the report's Void result: the answer is not read. */
public final class ReportResponseMapper implements Transformer<Object, Void> {
    public static final ReportResponseMapper INSTANCE = new ReportResponseMapper();

    private ReportResponseMapper() {
    }

    @Override
    public final Void apply(Object response) {
        return null;
    }
}
