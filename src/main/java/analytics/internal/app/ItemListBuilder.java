package analytics.internal.app;

import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ItemList} messages. Each setter copies the message before its first change.
 */
public final class ItemListBuilder
    extends MessageBuilder<ItemList, ItemListBuilder>
    implements BuilderHost {

  private ItemListBuilder() {
    super(ItemList.getDefaultInstance());
  }

  public final List<BundleParam> getItemList() {
    return Collections.unmodifiableList(((ItemList) message).getItemsList());
  }

  public final ItemListBuilder setItem(int index, BundleParamBuilder builderForValue) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    ItemList.setItemAt((ItemList) message, index, (BundleParam) builderForValue.build());
    return this;
  }

  public final int getItemCount() {
    return ((ItemList) message).getItemCount();
  }

  public final BundleParam getItem(int index) {
    return ((ItemList) message).getItemAt(index);
  }

  public final ItemListBuilder setItemAt(int index, BundleParam value) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    ItemList.setItemAt((ItemList) message, index, value);
    return this;
  }

  public final ItemListBuilder addItem(BundleParam value) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    ItemList.addItem((ItemList) message, value);
    return this;
  }

  public final ItemListBuilder addItem(BundleParamBuilder builderForValue) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    ItemList.addItem((ItemList) message, (BundleParam) builderForValue.build());
    return this;
  }

  public final ItemListBuilder addAllItems(
      Iterable<? extends BundleParam> values) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    ItemList.addAllItems((ItemList) message, values);
    return this;
  }

  public final ItemListBuilder removeItem(int index) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    ItemList.removeItem((ItemList) message, index);
    return this;
  }

  public final ItemListBuilder clearItems() {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    ItemList.clearItems((ItemList) message);
    return this;
  }

  public ItemListBuilder(EnumSwitchMap mapNameNameNameObjectEnumSwitchMap) {
    super(ItemList.getDefaultInstance());
  }

  public final long getTimestamp() {
    return ((ItemList) message).getTimestamp();
  }

  public final ItemListBuilder setTimestamp(long value) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    ItemList.setTimestamp((ItemList) message, value);
    return this;
  }

  public final boolean isEnabled() {
    return ((ItemList) message).isEnabled();
  }

  public final String getLabel() {
    return ((ItemList) message).getLabel();
  }

  public final ItemListBuilder setLabel(String value) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    ItemList.setLabel((ItemList) message, value);
    return this;
  }

  public final long getDuration() {
    return ((ItemList) message).getDuration();
  }

  public final ItemListBuilder setDuration(long value) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    ItemList.setDuration((ItemList) message, value);
    return this;
  }

}
