/*
 * Builds BundleEvent messages. Every mutator runs the same guard: if needsCopy is set, it calls
 * copyOnWrite once and clears the flag, so a run of setters copies only once. It then applies the
 * change through a static BundleEvent mutator on the current message. Getters read the current
 * message directly and never copy.
 */
package analytics.internal.app;

import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link BundleEvent} messages. Each setter copies the message before its first change.
 */
public final class ItemListBuilder
    extends MessageBuilder<BundleEvent, ItemListBuilder>
    implements BuilderHost {

  private ItemListBuilder() {
    super(BundleEvent.getDefaultInstance());
  }

  /**
   * Returns a read-only view of the current message's item list; callers cannot change items
   * through it.
   */
  public final List<BundleParam> getItemList() {
    return Collections.unmodifiableList(((BundleEvent) message).getItemsList());
  }

  /**
   * Stores the result of builderForValue.build() taken at this call, cast to BundleParam, at the
   * given index.
   */
  public final ItemListBuilder setItem(int index, EventBuilder builderForValue) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    BundleEvent.setItemAt((BundleEvent) message, index, (BundleParam) builderForValue.build());
    return this;
  }

  public final int getItemCount() {
    return ((BundleEvent) message).getItemCount();
  }

  public final BundleParam getItem(int index) {
    return ((BundleEvent) message).getItemAt(index);
  }

  public final ItemListBuilder setItemAt(int index, BundleParam value) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    BundleEvent.setItemAt((BundleEvent) message, index, value);
    return this;
  }

  /**
   * Appends to the end of the item list, so getItemCount grows by one.
   */
  public final ItemListBuilder addItem(BundleParam value) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    BundleEvent.addItem((BundleEvent) message, value);
    return this;
  }

  public final ItemListBuilder addItem(EventBuilder builderForValue) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    BundleEvent.addItem((BundleEvent) message, (BundleParam) builderForValue.build());
    return this;
  }

  /**
   * Adds all the values in the iterable's order through a single BundleEvent.addAllItems call.
   */
  public final ItemListBuilder addAllItems(
      Iterable<? extends BundleParam> values) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    BundleEvent.addAllItems((BundleEvent) message, values);
    return this;
  }

  /**
   * Removes by position; later items follow whatever shifting BundleEvent.removeItem applies.
   */
  public final ItemListBuilder removeItem(int index) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    BundleEvent.removeItem((BundleEvent) message, index);
    return this;
  }

  public final ItemListBuilder clearItems() {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    BundleEvent.clearItems((BundleEvent) message);
    return this;
  }

  public ItemListBuilder(EnumSwitchMap mapNameNameNameObjectEnumSwitchMap) {
    super(BundleEvent.getDefaultInstance());
  }

  public final long getTimestamp() {
    return ((BundleEvent) message).getTimestamp();
  }

  /**
   * Like every setter, this returns the builder itself so calls can be chained.
   */
  public final ItemListBuilder setTimestamp(long value) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    BundleEvent.setTimestamp((BundleEvent) message, value);
    return this;
  }

  /**
   * Read-only here; this builder has no setter for the enabled value.
   */
  public final boolean isEnabled() {
    return ((BundleEvent) message).isEnabled();
  }

  public final String getLabel() {
    return ((BundleEvent) message).getLabel();
  }

  public final ItemListBuilder setLabel(String value) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    BundleEvent.setLabel((BundleEvent) message, value);
    return this;
  }

  public final long getDuration() {
    return ((BundleEvent) message).getDuration();
  }

  public final ItemListBuilder setDuration(long value) {
    if (needsCopy) {copyOnWrite(); needsCopy = false;}
    BundleEvent.setDuration((BundleEvent) message, value);
    return this;
  }

}
