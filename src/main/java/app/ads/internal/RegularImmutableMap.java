/*
 * Immutable hash map whose entries live in one flat array of alternating keys and values, key i at
 * index 2i and its value at 2i+1. Construction rejects null keys or values and duplicate keys, and
 * builds an open-addressing table of array offsets with linear probing; get probes the same
 * sequence. The table's element type is chosen by table size, and maps of size zero or one have no
 * table at all. The entry, key and value views are all built over the same array and size.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Regular 不可变映射
 *
 * @param <K> 键的类型
 * @param <V> 值的类型
 */
public final class RegularImmutableMap<K, V> extends ImmutableMapBase<K, V> {
    /**
     * Shared empty map returned for size 0; with no table and size 0, get falls through to return
     * null for every key.
     */
    public static final ImmutableMapBase<Object, Object> EMPTY =
            new RegularImmutableMap<>(null, new Object[0], 0);
    /**
     * Only the first size pairs are entries; createFromEntries accepts an array longer than 2 *
     * size.
     */
    public final transient Object[] alternatingKeysAndValues;
    /**
     * Null, byte[], short[] or int[]; each slot holds the even array offset of a key, or an
     * all-ones marker when empty.
     */
    private final transient Object keyHashTable;
    private final transient int size;

    private RegularImmutableMap(Object keyHashTable, Object[] alternatingKeysAndValues, int size) {
        this.keyHashTable = keyHashTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    /**
     * The given array is stored as the map's backing array, so writing to it afterwards would
     * change the map and could leave the hash table pointing at wrong keys.
     */
    public static <K, V> RegularImmutableMap<K, V> createFromEntries(
            int size, Object[] alternatingKeysAndValues) {
        // Size 0 ignores the array and reuses EMPTY.
        if (size == 0) {
            return (RegularImmutableMap<K, V>) EMPTY;
        } else if (size == 1) {
            EntryChecks.checkEntryNotNull(alternatingKeysAndValues[0], alternatingKeysAndValues[1]);
            return new RegularImmutableMap<>(null, alternatingKeysAndValues, 1);
        }
        // Requires size to be at most half the array length; for example size 3 needs a length of
        // 6 or more.
        IndexChecker.checkPositionIndex(size, alternatingKeysAndValues.length >> 1, "index");
        // The masking and the endless probe loops below assume a power of two larger than size, so
        // every slot is reachable and an empty slot always ends a probe.
        int tableSize = ImmutableSet.chooseTableSize(size);
        Object hashTable;
        if (size == 1) {
            EntryChecks.checkEntryNotNull(alternatingKeysAndValues[0], alternatingKeysAndValues[1]);
            hashTable = null;
        } else {
            // Table sizes up to 128 use a byte[] table, up to 32768 a short[] table, otherwise an int[] table.
            int mask = tableSize - 1;
            // Offsets are read back unsigned, so 0xFF marks an empty slot; with at most 128 slots
            // the size is at most 127, and the largest offset 2 * 126 = 252 stays below that
            // marker.
            if (tableSize <= (1 << 7)) {
                byte[] table = new byte[tableSize];
                // Filling with -1 gives 0xFF when read unsigned, so every slot starts empty.
                Arrays.fill(table, (byte) -1);
                hashTable = table;
                for (int i = 0; i < size; i++) {
                    int keyIndex = 2 * i;

                    Object key = alternatingKeysAndValues[keyIndex];
                    // keyIndex is even, so keyIndex ^ 1 equals keyIndex + 1, the value slot; for
                    // example 4 ^ 1 = 5.
                    Object value = alternatingKeysAndValues[keyIndex ^ 1];

                    // Checked before hashCode so a null key fails with the entry check rather than
                    // a NullPointerException.
                    EntryChecks.checkEntryNotNull(key, value);

                    int keyHash = key.hashCode();
                    // Linear probing: start at the scrambled hash and step one slot at a time,
                    // wrapping through the mask; with mask 7 a start of 13 tries slots 5, 6, 7, 0
                    // in turn.
                    for (int h = HashMixer.scramble(keyHash); ; h++) {
                        h &= mask;
                        int index = table[h] & 0xFF;
                        // First empty slot on the probe path receives this key's offset.
                        if (index == 0xFF) {
                            table[h] = (byte) keyIndex;
                            break;
                        } else if (alternatingKeysAndValues[index].equals(key)) {
                            throw duplicateKeyException(key, value, alternatingKeysAndValues, index);
                        }
                    }
                }
            } else if (tableSize <= (1 << 15)) {
                // table is short[]
                short[] table = new short[tableSize];
                Arrays.fill(table, (short) -1);
                hashTable = table;
                for (int i = 0; i < size; i++) {
                    int keyIndex = 2 * i;

                    Object key = alternatingKeysAndValues[keyIndex];
                    Object value = alternatingKeysAndValues[keyIndex ^ 1];
                    EntryChecks.checkEntryNotNull(key, value);

                    int keyHash = key.hashCode();
                    for (int h = HashMixer.scramble(keyHash); ; h++) {
                        h &= mask;
                        // 0xFFFF marks empty here; with at most 32768 slots the largest offset is
                        // 2 * 32766 = 65532, which fits in an unsigned 16-bit value.
                        int index = 0xFFFF & table[h];
                        if (index == 0xFFFF) {
                            table[h] = (short) keyIndex;
                            break;
                        } else if (alternatingKeysAndValues[index].equals(key)) {
                            throw duplicateKeyException(key, value, alternatingKeysAndValues, index);
                        }
                    }
                }
            } else {
                // table is int[]
                int[] table = new int[tableSize];
                Arrays.fill(table, -1);
                hashTable = table;
                for (int i = 0; i < size; i++) {
                    int keyIndex = 2 * i;

                    Object key = alternatingKeysAndValues[keyIndex];
                    Object value = alternatingKeysAndValues[keyIndex ^ 1];
                    EntryChecks.checkEntryNotNull(key, value);

                    int keyHash = key.hashCode();
                    for (int h = HashMixer.scramble(keyHash); ; h++) {
                        h &= mask;
                        int index = table[h];
                        if (index == -1) {
                            table[h] = keyIndex;
                            break;
                        } else if (alternatingKeysAndValues[index].equals(key)) {
                            throw duplicateKeyException(key, value, alternatingKeysAndValues, index);
                        }
                    }
                }
            }
        }

        return new RegularImmutableMap<>(hashTable, alternatingKeysAndValues, size);
    }

    /**
     * Builds a message of the form "Multiple entries with same key: k=v1 and k=v2", the new entry
     * first and the one already stored second.
     */
    private static IllegalArgumentException duplicateKeyException(
            Object key, Object value, Object[] alternatingKeysAndValues, int index) {
        String value1 = String.valueOf(key);

        String value2 = String.valueOf(value);

        String value3 = String.valueOf(alternatingKeysAndValues[index]);

        String value4 =
                String.valueOf(alternatingKeysAndValues[index ^ 1]);

        int length = String.valueOf(value1).length();
        // 39 counts the fixed text: 32 characters of prefix, two equals signs and five for " and
        // "; the total only presizes the builder.
        int length2 =
                length + 39 + String.valueOf(value2).length() + String.valueOf(value3).length();

        String message = new StringBuilder( length2 + String.valueOf(value4).length())
                .append("Multiple entries with same key: ")
                .append(value1)
                .append("=")
                .append(value2)
                .append(" and ")
                .append(value3)
                .append("=")
                .append(value4)
                .toString();

        return new IllegalArgumentException(message);
    }

    @Override
    public final ImmutableSet<Map.Entry<K, V>> createEntrySet() {
        // Views cover only the first size pairs of the backing array.
        return new ImmutableEntrySet<>(this, alternatingKeysAndValues, 0, size);
    }

    @Override
    public final ImmutableSet<K> createKeySet() {
        final KeysOrValuesList keysImmutableList = new KeysOrValuesList(alternatingKeysAndValues, 0, size);
        return new ImmutableKeySet<>(this, keysImmutableList);
    }

    @Override
    public final ImmutableCollection<V> createValues() {
        // Offset 1 selects value positions where the key view passes 0.
        return (ImmutableCollection<V>) new KeysOrValuesList(alternatingKeysAndValues, 1, size);
    }

    @NullableDecl
    @Override
    public final V get(@NullableDecl Object key) {
        Object keyHashTable = this.keyHashTable;
        Object[] alternatingKeysAndValues = this.alternatingKeysAndValues;
        int size = this.size;
        // Null keys are never stored, so they short-circuit to null.
        if (key == null) {
            return null;
        } else if (size == 1) {
            return alternatingKeysAndValues[0].equals(key) ? (V) alternatingKeysAndValues[1] : null;
        } else if (keyHashTable == null) {
            return null;
        } else if (keyHashTable instanceof byte[]) {
            byte[] keyTable = (byte[]) keyHashTable;
            int n = keyTable.length - 1;
            // Follows the same probe sequence as construction; reaching an empty slot proves the
            // key is absent.
            for (int h = HashMixer.scramble(key.hashCode()); ; h++) {
                h &= n;
                int index = keyTable[h] & 0xFF;
                if (index == 0xFF) { // unused
                    return null;
                } else if (alternatingKeysAndValues[index].equals(key)) {
                    return (V) alternatingKeysAndValues[index ^ 1];
                }
            }
        } else if (keyHashTable instanceof short[]) {
            short[] keyTable = (short[]) keyHashTable;
            int n = keyTable.length - 1;
            for (int h = HashMixer.scramble(key.hashCode()); ; h++) {
                h &= n;
                int index = 0xFFFF & keyTable[h];
                if (index == 0xFFFF) { // unused
                    return null;
                } else if (alternatingKeysAndValues[index].equals(key)) {
                    return (V) alternatingKeysAndValues[index ^ 1];
                }
            }
        } else {
            // Remaining case is the int[] table used above 32768 slots.
            int[] keyTable = (int[]) keyHashTable;
            int n = keyTable.length - 1;
            for (int h = HashMixer.scramble(key.hashCode()); ; h++) {
                h &= n;
                int index = keyTable[h];
                if (index == -1) { // unused
                    return null;
                } else if (alternatingKeysAndValues[index].equals(key)) {
                    return (V) alternatingKeysAndValues[index ^ 1];
                }
            }
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
