/*
 * A raw List that also takes ByteString2 items and offers indexed reads, a list view and a copy.
 */
package app.ads.internal;

import java.util.List;

public interface ByteStringList extends List {
    void addByteString(ByteString2 byteString2);

    Object getItem(int i);

    List<?> getList();

    ByteStringList mutableCopy();
}
