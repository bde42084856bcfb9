/*
 * Builder for Report that clears its second list, replaces probe entries, and reads entries and
 * the second list from the message being built.
 */
package analytics.internal.app;

import java.util.Collections;
import java.util.List;

public final class ReportBuilder extends MessageBuilder<Report, ReportBuilder> implements BuilderHost {
    private ReportBuilder() {
        super(Report.getDefaultInstance());
    }

    public final ReportBuilder clearSecondList() {
        // The first edit while needsCopy is set calls copyOnWrite; clearing the flag keeps later
        // edits from copying again.
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        Report.clearSecondList((Report) message);
        return this;
    }

    public final ReportBuilder setEntries(int i, ProbeMessageBuilder probeMessageBuilder) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        // The given ProbeMessageBuilder is built during this call, and the resulting message is
        // stored at index i.
        Report.setEntries((Report) message, i, (ProbeMessage) probeMessageBuilder.build());
        return this;
    }

    public final int getEntriesCount() {
        return ((Report) message).getEntriesCount();
    }

    public final List<RuleSetMessage> getSecondList() {
        // The list is wrapped, so callers cannot change the report's list through the returned
        // view.
        return Collections.unmodifiableList(((Report) message).getSecondList());
    }

    public final ProbeMessage getEntries(int i) {
        return ((Report) message).getEntries(i);
    }

    public ReportBuilder(EnumSwitchMap marker) {
        super(Report.getDefaultInstance());
    }
}
