// Stand-in for the B4A runtime's Map (not served by any registry): keeps the insertion order.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Wraps a LinkedHashMap; Keys snapshots the key set, so later Puts don't show in it.
 */
public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
	public void Initialize() {
		setObject(new LinkedHashMap<Object, Object>());
	}

	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}

	public Object GetDefault(Object key, Object defaultValue) {
		return getObject().containsKey(key) ? getObject().get(key) : defaultValue;
	}

	public BA.IterableList Keys() {
		final ArrayList<Object> keys = new ArrayList<Object>(getObject().keySet());
		return new BA.IterableList() {
			public int getSize() {
				return keys.size();
			}

			public Object Get(int index) {
				return keys.get(index);
			}
		};
	}
}
