// Stand-in for Json.NET (stubs/): only the member the project calls, done on the JDK.
// Attributes come out in the order the JDK's DOM keeps them (by name), not necessarily the document's.
package Newtonsoft.Json;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import system.Xml.XmlNode;

/** XML to unindented JSON; every value is a string or null, comments and processing instructions are left out. */
public final class JsonConvert {
    private JsonConvert() {
    }

    public static String SerializeXmlNode(XmlNode node) {
        if (node == null) {
            return "null";
        }
        Node n = node.getDomNode();
        if (n instanceof Document) {
            // Only the root element is written, so an XML declaration never appears; Json.NET adds
            // a "?xml" property for a document that has one.
            n = ((Document) n).getDocumentElement();
            if (n == null) {
                return "{}";
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        writeString(n.getNodeName(), sb);
        sb.append(':');
        writeValue(n, sb);
        sb.append('}');
        return sb.toString();
    }

    private static String key(Node n) {
        switch (n.getNodeType()) {
            case Node.ELEMENT_NODE:
                return n.getNodeName();
            case Node.TEXT_NODE:
                return "#text";
            case Node.CDATA_SECTION_NODE:
                return "#cdata-section";
            default:
                return null;
        }
    }

    private static void writeValue(Node n, StringBuilder sb) {
        if (n.getNodeType() != Node.ELEMENT_NODE) {
            writeString(n.getNodeValue(), sb);
            return;
        }
        List<Node> children = new ArrayList<>();
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (key(c) != null) {
                children.add(c);
            }
        }
        NamedNodeMap attributes = n.getAttributes();
        if (attributes.getLength() == 0) {
            if (children.isEmpty()) {
                sb.append("null");
                return;
            }
            if (children.size() == 1 && children.get(0).getNodeType() == Node.TEXT_NODE) {
                writeString(children.get(0).getNodeValue(), sb);
                return;
            }
        }
        sb.append('{');
        boolean first = true;
        for (int i = 0; i < attributes.getLength(); i++) {
            Node a = attributes.item(i);
            if (!first) {
                sb.append(',');
            }
            first = false;
            writeString("@" + a.getNodeName(), sb);
            sb.append(':');
            writeString(a.getNodeValue(), sb);
        }
        Map<String, List<Node>> groups = new LinkedHashMap<>();
        for (Node c : children) {
            groups.computeIfAbsent(key(c), k -> new ArrayList<>()).add(c);
        }
        for (Map.Entry<String, List<Node>> group : groups.entrySet()) {
            if (!first) {
                sb.append(',');
            }
            first = false;
            writeString(group.getKey(), sb);
            sb.append(':');
            List<Node> nodes = group.getValue();
            if (nodes.size() == 1) {
                writeValue(nodes.get(0), sb);
            } else {
                sb.append('[');
                for (int i = 0; i < nodes.size(); i++) {
                    if (i > 0) {
                        sb.append(',');
                    }
                    writeValue(nodes.get(i), sb);
                }
                sb.append(']');
            }
        }
        sb.append('}');
    }

    private static void writeString(String s, StringBuilder sb) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                default:
                    // Only characters below U+0020 are escaped here; Json.NET by default also
                    // escapes U+0085, U+2028 and U+2029, which this stub writes as they are.
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
        sb.append('"');
    }
}
