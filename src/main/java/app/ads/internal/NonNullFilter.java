/*
 * Stateless singleton Transformer that copies a list of ClientMessage into a new list without its
 * null entries. The order of the remaining entries is kept, and the input list is left unchanged.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

public final class NonNullFilter implements Transformer {
    public static final Transformer INSTANCE = new NonNullFilter();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        List result = new ArrayList();
        for (ClientMessage message : (List<ClientMessage>) list) {
            if (message != null) {
                result.add(message);
            }
        }
        return result;
    }

    private NonNullFilter() {
    }
}
