package analytics.internal.app;

import java.util.Collections;
import java.util.List;

public final class ReportBuilder extends LiteMessageBuilder<Report, ReportBuilder> implements LiteMessageOrBuilder {
    private ReportBuilder() {
        super(Report.getDefaultInstance());
    }

    public final ReportBuilder clearEntries() {
        if (isBuilt) {
            defaultImpl();
            isBuilt = false;
        }
        Report.clearEntries((Report) instance);
        return this;
    }

    public final ReportBuilder setEntries(int i, ProbeMessageBuilder probeMessageBuilder) {
        if (isBuilt) {
            defaultImpl();
            isBuilt = false;
        }
        Report.setEntries((Report) instance, i, (ProbeMessage) probeMessageBuilder.build());
        return this;
    }

    public final int getEntriesCount() {
        return ((Report) instance).getEntriesCount();
    }

    public final List<RuleSetMessage> getSecondList() {
        return Collections.unmodifiableList(((Report) instance).getSecondList());
    }

    public final ProbeMessage getEntries(int i) {
        return ((Report) instance).getEntries(i);
    }

    public ReportBuilder(ReportBuilderMarker marker) {
        super(Report.getDefaultInstance());
    }
}
