// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Collections.Generic;

import java.util.ArrayList;

import system.Collections.IComparer;
import system.Type;

/** List<T>. */
public class List_1 extends system.Object {
    private static final long serialVersionUID = 1L;

    private final transient Type type;
    private final ArrayList<java.lang.Object> items = new ArrayList<>();

    public List_1(Type type) {
        this.type = type;
    }

    public void Add$V$List_1$LSystem_Object$$$T$$(java.lang.Object item) {
        items.add(item);
    }

    public java.lang.Object get_Item$LSystem_Object$$$T$$List_1$I$(int index) {
        return items.get(index);
    }

    public int get_Count() {
        return items.size();
    }

    public void Sort(IComparer comparer) {
        items.sort(comparer::Compare);
    }
}
