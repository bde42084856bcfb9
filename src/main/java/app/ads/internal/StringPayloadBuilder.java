package app.ads.internal;

/**
 * Builder for StringConfigMessage that copies the message before changing it once it has been
 * built.
 */
public final class StringPayloadBuilder extends GeneratedBuilder<StringConfigMessage, StringPayloadBuilder> implements MessageLiteOrBuilder
{

	private StringPayloadBuilder()
	{

		super(StringConfigMessage.getDefaultInstance());
	}

	public final StringPayloadBuilder setValue(String str)
	{

		// A message handed out by build() must not change, so the first setter after a build
		// copies the instance before writing.
		if (isBuilt)
		{
			copyOnWrite();
			isBuilt = false;
		}
		StringConfigMessage.setValue((StringConfigMessage) instance, str);
		return this;
	}

	public StringPayloadBuilder(BuilderAccess access)
	{

		super(StringConfigMessage.getDefaultInstance());
	}
}
