// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Xml;

import org.w3c.dom.NodeList;

import system.Collections.IEnumerator;

/** A list of nodes; over a DOM NodeList it is live, as the DOM list is. */
public class XmlNodeList extends system.Object {
    private static final long serialVersionUID = 1L;

    private final transient NodeList list;

    XmlNodeList(NodeList list) {
        this.list = list;
    }

    public int get_Count() {
        return list.getLength();
    }

    public IEnumerator GetEnumerator() {
        return new IEnumerator() {
            private int index = -1;

            @Override
            public boolean MoveNext() {
                if (index < list.getLength()) {
                    index++;
                }
                return index < list.getLength();
            }

            @Override
            public java.lang.Object get_Current() {
                if (index < 0 || index >= list.getLength()) {
                    throw new IllegalStateException("Enumeration has not started or has already finished.");
                }
                return XmlNode.Wrap(list.item(index));
            }
        };
    }
}
