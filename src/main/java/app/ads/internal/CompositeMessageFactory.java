package app.ads.internal;

public final class CompositeMessageFactory implements ClassSupportChecker
{
    private final ClassSupportChecker[] factories;

    @Override
    public final boolean isSupported(Class<?> messageClass)
    {
        ClassSupportChecker[] factories = this.factories;
        // Only indexes 0 and 1 are checked; fewer than two factories throws
        // ArrayIndexOutOfBoundsException, and any beyond the second are ignored.
        for (int i = 0; i < 2; i++)
        {
            ClassSupportChecker factory = factories[i];
            if (factory.isSupported(messageClass))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final AdRequestInfo getHandler(Class<?> messageClass)
    {
        ClassSupportChecker factory = null;
        ClassSupportChecker[] factories = this.factories;
        // The first factory that supports the type wins, so constructor order sets priority.
        for (int i = 0; i < 2; i++)
        {
            ClassSupportChecker checker = factories[i];
            if (checker.isSupported(messageClass))
            {
                factory = checker;
                break;
            }
        }
        if (factory != null)
            return factory.getHandler(messageClass);
        // An unsupported type throws instead of returning null.
        throw new UnsupportedOperationException(
                "No factory is available for message type: " + messageClass.getName());
    }
    public CompositeMessageFactory(ClassSupportChecker... factories) {
        this.factories = factories;
    }


}
