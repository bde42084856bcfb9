package app.ads.internal;

import java.util.Collections;
import java.util.Set;

public final class SetProvider3 implements Provider2 {

    private final AdViewHolder adViewHolder;
    private final Provider3<MessageSource> messageSourceProvider;

    public SetProvider3(final AdViewHolder adViewHolder, final Provider3<MessageSource> messageSourceProvider) {
        this.adViewHolder = adViewHolder;
        this.messageSourceProvider = messageSourceProvider;
    }

    @Override
    public final Object get() {
        MessageSource messageSource = messageSourceProvider.get();
        Binding<MessageSource> pair = new Binding<>(messageSource, ThreadPools.uiExecutor);
        Set<Binding<MessageSource>> result = Collections.singleton(pair);
        Checks.checkNotNullProvided(result);
        return result;
    }
}
