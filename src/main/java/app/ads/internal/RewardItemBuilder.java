/*
 * Builds a RewardItemList by appending entries, starting from the list's default instance.
 */
package app.ads.internal;

public final class RewardItemBuilder extends  GeneratedBuilder<RewardItemList, RewardItemBuilder> implements MessageLiteOrBuilder {
    private RewardItemBuilder() {
        super(RewardItemList.getDefaultInstance());
    }

    public RewardItemBuilder addItem(RewardItemEntry item) {
        // After a build, the instance is copied before the append, so a built list is not changed
        // by later adds.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        RewardItemList.addEntry((RewardItemList) instance, item);
        return this;
    }

    public RewardItemBuilder(ValueMap model) {
        super(RewardItemList.getDefaultInstance());
    }
}
