// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Xml;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** A thin wrapper over one DOM node; wrappers are made on demand, so two may wrap the same node. */
public class XmlNode extends system.Object {
    private static final long serialVersionUID = 1L;

    transient Node node;

    XmlNode(Node node) {
        this.node = node;
    }

    public static XmlNode Wrap(Node n) {
        if (n == null) {
            return null;
        }
        if (n instanceof Element) {
            return new XmlElement((Element) n);
        }
        if (n instanceof Document) {
            return new XmlDocument((Document) n);
        }
        return new XmlNode(n);
    }

    public Node getDomNode() {
        return node;
    }

    public String get_Name() {
        return node.getNodeName();
    }

    public XmlNodeList get_ChildNodes() {
        return new XmlNodeList(node.getChildNodes());
    }
}
