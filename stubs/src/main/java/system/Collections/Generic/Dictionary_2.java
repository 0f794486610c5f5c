// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Collections.Generic;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import system.Collections.IEnumerator;
import system.Type;
import system.ValueTypeRefWrapper;

/** Dictionary<TKey, TValue>: keeps insertion order; a duplicate or missing key throws. */
public class Dictionary_2 extends system.Object {
    private static final long serialVersionUID = 1L;

    private final transient Type type;
    private final LinkedHashMap<java.lang.Object, java.lang.Object> items;

    public Dictionary_2(Type type) {
        this(0, type);
    }

    public Dictionary_2(int capacity, Type type) {
        this.type = type;
        // A negative capacity is taken as 16 in this stub, where .NET throws
        // ArgumentOutOfRangeException.
        this.items = new LinkedHashMap<>(Math.max(capacity, 16));
    }

    public void Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(java.lang.Object key, java.lang.Object value) {
        if (key == null) {
            throw new NullPointerException("key");
        }
        if (items.containsKey(key)) {
            throw new IllegalArgumentException("An item with the same key has already been added. Key: " + key);
        }
        items.put(key, value);
    }

    public boolean ContainsKey(java.lang.Object key) {
        return items.containsKey(key);
    }

    /** On a hit, writes the value through the wrapper into the caller's box. */
    public boolean TryGetValue(java.lang.Object key, ValueTypeRefWrapper value) {
        // A null key gives false here and a miss leaves the caller's box untouched, where .NET
        // throws ArgumentNullException for null and sets the out value to its default on a miss.
        if (!items.containsKey(key)) {
            return false;
        }
        value.Set(items.get(key));
        return true;
    }

    public java.lang.Object get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(java.lang.Object key) {
        if (!items.containsKey(key)) {
            throw new java.util.NoSuchElementException("The given key '" + key + "' was not present in the dictionary.");
        }
        return items.get(key);
    }

    public int get_Count() {
        return items.size();
    }

    /** Enumerates KeyValuePair_2 items in insertion order. */
    public IEnumerator GetEnumerator() {
        Iterator<Map.Entry<java.lang.Object, java.lang.Object>> it = items.entrySet().iterator();
        return new IEnumerator() {
            private KeyValuePair_2 current;

            public boolean MoveNext() {
                if (!it.hasNext()) {
                    return false;
                }
                Map.Entry<java.lang.Object, java.lang.Object> e = it.next();
                current = new KeyValuePair_2(e.getKey(), e.getValue());
                return true;
            }

            public java.lang.Object get_Current() {
                return current;
            }
        };
    }
}
