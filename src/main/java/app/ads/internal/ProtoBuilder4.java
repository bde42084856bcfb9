/*
 * Builder for MetricBatch messages. Each setter writes one field of the shared instance through a
 * static MetricBatch helper. If the instance has already been built, it is copied first so that
 * messages handed out earlier are not changed. The setter names differ from the fields they write:
 * setName stores the label, setCount the priority, setLimit the retry count, setStartTime the
 * timestamp, setEndTime the duration and setDescription the source.
 */
package app.ads.internal;

public final class ProtoBuilder4 extends GeneratedBuilder<MetricBatch, ProtoBuilder4> implements MessageLiteOrBuilder {
  private ProtoBuilder4() {
    super(MetricBatch.getDefaultInstance());
  }

  /**
   * The SignalRequest argument is ignored; it only selects this public constructor.
   */
  public ProtoBuilder4(SignalRequest signalRequest) {
   this();
  }

  public final ProtoBuilder4 addAllItems(Iterable<? extends ClientSignals> iterable) {
    // This copy-on-write step appears in every setter; without it a write after build() would
    // change the message already returned.
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    MetricBatch.addAllItems((MetricBatch)this.instance, iterable);
    return this;
  }

  public final ProtoBuilder4 setName(String str) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    MetricBatch.setLabel((MetricBatch)this.instance, (String)str);
    return this;
  }

  public final ProtoBuilder4 setCount(int i) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    MetricBatch.setPriority((MetricBatch)this.instance, i);
    return this;
  }

  public final ProtoBuilder4 setLimit(int i) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    MetricBatch.setRetryCount((MetricBatch)this.instance, i);
    return this;
  }

  public final ProtoBuilder4 setStartTime(long l) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    MetricBatch.setTimestampMillis((MetricBatch)this.instance, (long)l);
    return this;
  }

  public final ProtoBuilder4 setEndTime(long l) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    MetricBatch.setDurationMillis((MetricBatch)this.instance, (long)l);
    return this;
  }

  public final ProtoBuilder4 setDescription(String str) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    MetricBatch.setSource((MetricBatch)this.instance, (String)str);
    return this;
  }
}
