/*
 * Builder for FilterContext that starts from the shared default and changes only the name.
 */
package analytics.internal.app;

public final class FilterContextBuilder extends MessageBuilder<FilterContext, FilterContextBuilder> implements BuilderHost {
    private FilterContextBuilder() {
        super(FilterContext.getDefaultInstance());
    }

    public final FilterContextBuilder setName(String str) {
        // The first edit while needsCopy is set calls copyOnWrite; clearing the flag keeps later
        // edits from copying again.
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        FilterContext.setName((FilterContext) message, str);
        return this;
    }

    /**
     * The marker argument is ignored; FilterContext.dynamicMethod calls this constructor with
     * null.
     */
    public FilterContextBuilder(EnumSwitchMap marker) {
        super(FilterContext.getDefaultInstance());
    }
}
