/*
 * A message with a count, a version, a name, a description, a flag and four repeated fields of
 * other message types. The repeated fields start as the base class's shared empty list. setEntries
 * copies the entries list before writing whenever isModifiable reports false. clearSecondList
 * points its field back at the empty list rather than emptying the current one. hasVersion and
 * hasCount read bits 1 and 2 of bitField.
 */
package analytics.internal.app;

import java.util.List;

public final class Report extends GeneratedMessageBase<Report, ReportBuilder> implements BuilderHost {
    private static final Report DEFAULT_INSTANCE;
    private int bitField;
    private long count_;
    private int version_;
    private String name_ = "";
    private MessageHandler<AppInfo> firstList_ = GeneratedMessageBase.emptyList();
    private MessageHandler<ProbeMessage> entries_ = GeneratedMessageBase.emptyList();
    private MessageHandler<RuleSetMessage> secondList_ = GeneratedMessageBase.emptyList();
    private String description_ = "";
    private MessageHandler<NamedValueMessage> thirdList_ = GeneratedMessageBase.emptyList();
    private boolean flagged_;

    static {
        Report report = new Report();
        DEFAULT_INSTANCE = report;
        GeneratedMessageBase.registerDefaultInstance(Report.class, report);
    }

    private Report() {}

    public static ReportBuilder newBuilder() {
        return (ReportBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void setEntries(Report report, int index, ProbeMessage entry) {
        // getClass() throws on a null entry before the list is touched, so a null never reaches
        // entries_.
        entry.getClass();
        MessageHandler<ProbeMessage> entries = report.entries_;
        // Copy the list before writing when it is still shared.
        if (!entries.isModifiable()) {
            report.entries_ = GeneratedMessageBase.growList(entries);
        }
        report.entries_.set(index, entry);
    }

    public static void clearSecondList(Report report) {
        // The field is reassigned rather than cleared, so a list already returned by getSecondList
        // keeps its elements.
        report.secondList_ = GeneratedMessageBase.emptyList();
    }

    // Dispatches on the requested operation code.
    @Override
    public final Object dynamicMethod(int g, Object h, Object i) {
        // Same code table as the other messages: 1 gives byte 1, 3 the message info, 4 a new
        // Report, 5 a new ReportBuilder and 6 the default; other codes give null.
        int g2 = g - 1;
        if (g2 == 0) {
            return (byte) 1;
        }
        if (g2 == 2) {
            // The class entries appear in the same order as the repeated fields: AppInfo,
            // ProbeMessage, RuleSetMessage and NamedValueMessage.
            Object[] objArr = {"", "", "", "", "", AppInfo.class, "", ProbeMessage.class, "", RuleSetMessage.class,
                    "", "", "", NamedValueMessage.class};
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (g2 == 3) {
            return new Report();
        } else {
            if (g2 == 4) {
                return new ReportBuilder(null);
            }
            if (g2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public final int getEntriesCount() {
        return this.entries_.size();
    }

    public final ProbeMessage getEntries(int i) {
        return this.entries_.get(i);
    }

    /**
     * Counts thirdList_, the NamedValueMessage list.
     */
    public final int getLabelsCount() {
        return this.thirdList_.size();
    }

    public static Report getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Report getDefaultInstance2() {
        // Returns the same shared instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

    public final boolean hasVersion() {
        return (this.bitField & 1) != 0;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final boolean hasCount() {
        return (this.bitField & 2) != 0;
    }

    public final long getCount() {
        return this.count_;
    }

    public final String getName() {
        return this.name_;
    }

    public final List<AppInfo> getFirstList() {
        // Returns the stored list itself, not a copy, so callers see whatever list the field
        // currently holds.
        return this.firstList_;
    }

    public final List<RuleSetMessage> getSecondList() {
        return this.secondList_;
    }

    public final boolean isFlagged() {
        return this.flagged_;
    }

    public final List<NamedValueMessage> getThirdList() {
        return this.thirdList_;
    }
}
