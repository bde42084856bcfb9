/*
 * Generated message carrying a list of ClientSignals plus scalar metrics and two strings. Its
 * static setters write a field and set that field's presence bit in bitField, and addAllItems
 * appends to the list. A registered default instance serves newBuilder and dynamicMethod.
 */
package app.ads.internal;

public final class MetricBatch extends GeneratedMessage<MetricBatch, ProtoBuilder4> implements MessageLiteOrBuilder {
   private static final MetricBatch DEFAULT_INSTANCE;
   /**
    * Presence bits are priority 1, retryCount 2, timestampMillis 4, label 8, source 16 and
    * durationMillis 32; setting priority and then label leaves 9.
    */
   private int bitField;
   private int priority;
   /**
    * Starts as the shared empty list and is copied on the first append.
    */
   private MutableList<ClientSignals> items = emptyProtobufList();
   private long durationMillis;
   private String label;
   private int retryCount;
   private String source;
   private long timestampMillis;

   static {
      MetricBatch batch = new MetricBatch();
      DEFAULT_INSTANCE = batch;
      GeneratedMessage.registerDefaultInstance(MetricBatch.class, batch);
   }

   private MetricBatch() {
      // Both strings start non-null, so an unset string field is never null.
      this.label = "";
      this.source = "";
   }

   public static void addAllItems(MetricBatch batch, Iterable values) {
      MutableList<ClientSignals> current = batch.items;
      // Copy the list before appending if it is still the shared immutable one.
      if (!current.isMutable()) {
         batch.items = GeneratedMessage.mutableCopy(current);
      }

      // Appending after the copy means the shared empty list is never written.
      AbstractMessage.addAll(values, batch.items);
   }

   public static void setDurationMillis(MetricBatch batch, long value) {
      batch.bitField |= 32;
      batch.durationMillis = value;
   }

   public static void setLabel(MetricBatch batch, String value) {
      // getClass() throws NullPointerException on a null value before any field changes.
      value.getClass();
      batch.bitField |= 8;
      batch.label = value;
   }

   public static void setPriority(MetricBatch batch, int value) {
      batch.bitField |= 1;
      batch.priority = value;
   }

   public static void setRetryCount(MetricBatch batch, int value) {
      batch.bitField |= 2;
      batch.retryCount = value;
   }

   public static void setSource(MetricBatch batch, String value) {
      value.getClass();
      batch.bitField |= 16;
      batch.source = value;
   }

   public static void setTimestampMillis(MetricBatch batch, long value) {
      batch.bitField |= 4;
      batch.timestampMillis = value;
   }

   public static ProtoBuilder4 newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // The code is shifted by one: method 1 yields the byte 1, 3 the field info, 4 a new batch, 5
      // a ProtoBuilder4 and 6 the default, while 2 and unknown codes yield null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] fields = new Object[]{"", "", ClientSignals.class, "", "", "", "", "", ""};
         return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new MetricBatch();
      case 4:
         return new ProtoBuilder4(null);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   public static MetricBatch getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
