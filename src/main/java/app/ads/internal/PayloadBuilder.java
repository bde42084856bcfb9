package app.ads.internal;

/**
 * Builder for SignalMessage. Each setter copies the message first if it has already been built.
 */
public final class PayloadBuilder extends GeneratedBuilder<SignalMessage, PayloadBuilder> implements MessageLiteOrBuilder
{

	private PayloadBuilder()
	{
		super(SignalMessage.getDefaultInstance());
	}

	public final PayloadBuilder setName(String str)
	{

		// Resetting isBuilt after the copy means later setters write to the copy without copying
		// again.
		if (isBuilt)
		{
			copyOnWrite();
			isBuilt = false;
		}
		SignalMessage.setStringValue((SignalMessage) instance, str);
		return this;
	}

	public final PayloadBuilder setTimeMillis(long j)
	{

		if (isBuilt)
		{
			copyOnWrite();
			isBuilt = false;
		}
		SignalMessage.setTimestampMillis((SignalMessage) instance, j);
		return this;
	}

	public final PayloadBuilder setEnabled(boolean z)
	{

		if (isBuilt)
		{
			copyOnWrite();
			isBuilt = false;
		}
		SignalMessage.setEnabled((SignalMessage) instance, z);
		return this;
	}

	public PayloadBuilder(BuilderAccess access)
	{
		super(SignalMessage.getDefaultInstance());
	}
}
