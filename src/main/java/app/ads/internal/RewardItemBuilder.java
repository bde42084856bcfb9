package app.ads.internal;

public final class RewardItemBuilder extends  GeneratedBuilder<RewardItemMessage, RewardItemBuilder> implements MessageLiteOrBuilder {
    private RewardItemBuilder() {
        super(RewardItemMessage.getDefaultInstance());
    }

    public RewardItemBuilder addItem(RewardItemEntry item) {
        // Once built, the instance is copied before mutation so an already built message keeps its
        // entries.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        RewardItemMessage.addEntry((RewardItemMessage) instance, item);
        return this;
    }

    /**
     * The model argument is not read. The builder starts from the default instance.
     */
    public RewardItemBuilder(ValueMap model) {
        super(RewardItemMessage.getDefaultInstance());
    }
}
