/*
 * A provider of an unmodifiable map. Each get() calls every entry's provider afresh and stores the
 * result under that entry's key, in the iteration order of providers().
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Map;

public final class MapProducer<K, V> extends AbstractMapProducer<K, V, V>
{

	private static final Provider3<Map<Object, Object>> EMPTY_MAP_PROVIDER = InstanceFactory.of(Collections.emptyMap());

	public MapProducer(Map map, MapProducerAccess access)
	{
		super(map);
	}

	public static <K, V> MapBuilder<K, V> builderWithExpectedSize(int i)
	{
		return new MapBuilder<>(i, null);
	}

	@Override
	public final Map<K, V> get()
	{
		Map map = CollectionFactory.newLinkedHashMap(providers().size());
		for (Map.Entry entry : providers().entrySet())
		{
			map.put(entry.getKey(), ((Provider3) entry.getValue()).get());
		}
		return Collections.unmodifiableMap(map);
	}
}
