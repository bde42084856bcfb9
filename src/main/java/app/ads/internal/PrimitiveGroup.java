package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The primitives of a keyset, one entry per key (its primitive, output prefix bytes, status and
 * prefix type), with one of them primary. The primitive wrappers (PrimitiveFactory2) turn a group
 * into one primitive that writes with the primary entry.
 */
public final class PrimitiveGroup<P> {
    private final List<PrimitiveEntry<P>> entries = new ArrayList<>();
    private PrimitiveEntry<P> primary;

    public PrimitiveEntry<P> getPrimary() {
        return this.primary;
    }

    public void setPrimary(PrimitiveEntry<P> entry) throws GeneralSecurityException {
        if (entry == null || !this.entries.contains(entry)) {
            throw new GeneralSecurityException("the primary entry must be one of the group's entries");
        }
        this.primary = entry;
    }

    /** Adds one key's primitive; prefix is the bytes its output starts with (empty for raw keys). */
    public PrimitiveEntry<P> addPrimitive(P primitive, byte[] prefix, KeyStatus status, OutputPrefix prefixType, int keyId) {
        PrimitiveEntry<P> entry = new PrimitiveEntry<>(primitive, prefix, status, prefixType, keyId);
        this.entries.add(entry);
        return entry;
    }

    public List<PrimitiveEntry<P>> getEntries() {
        return Collections.unmodifiableList(this.entries);
    }
}
