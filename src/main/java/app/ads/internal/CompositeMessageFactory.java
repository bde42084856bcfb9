/*
 * Combines several MessageFactory instances and hands each query to the first one that reports
 * support for the message class.
 */
package app.ads.internal;

public final class CompositeMessageFactory implements MessageFactory
{
    private final MessageFactory[] factories;

    @Override
    public final boolean isSupported(Class<?> messageClass)
    {
        MessageFactory[] factories = this.factories;
        // Only indexes 0 and 1 are checked, so the constructor array must hold at least two
        // factories. With [A, B, C], for example, C is never consulted.
        for (int i = 0; i < 2; i++)
        {
            MessageFactory factory = factories[i];
            if (factory.isSupported(messageClass))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final AdStateSource getHandler(Class<?> messageClass)
    {
        MessageFactory factory = null;
        MessageFactory[] factories = this.factories;
        for (int i = 0; i < 2; i++)
        {
            MessageFactory checker = factories[i];
            if (checker.isSupported(messageClass))
            {
                factory = checker;
                break;
            }
        }
        if (factory != null)
            return factory.getHandler(messageClass);
        // Reached when neither of the first two factories supports the class.
        throw new UnsupportedOperationException(
                "No factory is available for message type: " + messageClass.getName());
    }
    public CompositeMessageFactory(MessageFactory... factories) {
        this.factories = factories;
    }


}
