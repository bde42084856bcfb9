/*
 * AdFormat with fixed values: id 1 and an empty type string. AdFormat.DEFAULT holds an instance.
 */
package ads.request2;

public final class DefaultAdFormat implements AdFormat
{
	@Override
	public final int getId()
	{
		return 1;
	}

	@Override
	public final String getType()
	{
		return "";
	}
}
