package analytics.internal.app;

/** What a message hands out as its info: its default instance, info string and objects. */
public final class MessageInfo {
    public final IH5AdsManager defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(IH5AdsManager defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
