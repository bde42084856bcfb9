package analytics.internal.app;

public final class FilterContextBuilder extends LiteMessageBuilder<FilterContext, FilterContextBuilder> implements LiteMessageOrBuilder {
    private FilterContextBuilder() {
        super(FilterContext.getDefaultInstanceForType());
    }

    public final FilterContextBuilder setName(String str) {
        if (isBuilt) {
            defaultImpl();
            isBuilt = false;
        }
        FilterContext.setName((FilterContext) instance, str);
        return this;
    }

    public FilterContextBuilder(BuilderMarker marker) {
        super(FilterContext.getDefaultInstanceForType());
    }
}
