// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Xml;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** An element; XPath is 1.0 through javax.xml.xpath with this element as the context node. */
public class XmlElement extends XmlNode {
    private static final long serialVersionUID = 1L;

    XmlElement(Element element) {
        super(element);
    }

    private Element element() {
        return (Element) node;
    }

    public String GetAttribute(String name) {
        Element e = element();
        return e.hasAttribute(name) ? e.getAttribute(name) : "";
    }

    public void SetAttribute(String name, String value) {
        element().setAttribute(name, value);
    }

    public boolean HasAttribute(String name) {
        return element().hasAttribute(name);
    }

    public XmlNodeList SelectNodes(String xpath) {
        return new XmlNodeList((NodeList) evaluate(xpath, XPathConstants.NODESET));
    }

    public XmlNode SelectSingleNode(String xpath) {
        NodeList nodes = (NodeList) evaluate(xpath, XPathConstants.NODESET);
        return nodes.getLength() == 0 ? null : XmlNode.Wrap(nodes.item(0));
    }

    private java.lang.Object evaluate(String xpath, javax.xml.namespace.QName type) {
        try {
            return XPathFactory.newInstance().newXPath().evaluate(xpath, node, type);
        } catch (XPathExpressionException e) {
            throw new IllegalArgumentException("Invalid XPath '" + xpath + "': " + e.getMessage(), e);
        }
    }

    /** The children as markup, no XML declaration; empty elements come out as {@code <name />}. */
    public String get_InnerXml() {
        StringBuilder sb = new StringBuilder();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            write(child, sb);
        }
        return sb.toString();
    }

    /** Replaces the children with the parsed markup; whitespace-only text is dropped; bad markup throws. */
    public void set_InnerXml(String xml) {
        Document parsed = XmlDocument.parse("<_InnerXml_>" + (xml == null ? "" : xml) + "</_InnerXml_>");
        Document owner = node.getOwnerDocument();
        while (node.getFirstChild() != null) {
            node.removeChild(node.getFirstChild());
        }
        for (Node child = parsed.getDocumentElement().getFirstChild(); child != null; child = child.getNextSibling()) {
            node.appendChild(owner.importNode(child, true));
        }
    }

    private static void write(Node n, StringBuilder sb) {
        switch (n.getNodeType()) {
            case Node.ELEMENT_NODE:
                sb.append('<').append(n.getNodeName());
                NamedNodeMap attributes = n.getAttributes();
                for (int i = 0; i < attributes.getLength(); i++) {
                    Node a = attributes.item(i);
                    sb.append(' ').append(a.getNodeName()).append("=\"");
                    escape(a.getNodeValue(), true, sb);
                    sb.append('"');
                }
                // Any element without children is written as <name />, even one parsed from
                // <name></name>. .NET keeps that form as <name></name>, because its IsEmpty is
                // false there.
                if (!n.hasChildNodes()) {
                    sb.append(" />");
                } else {
                    sb.append('>');
                    for (Node child = n.getFirstChild(); child != null; child = child.getNextSibling()) {
                        write(child, sb);
                    }
                    sb.append("</").append(n.getNodeName()).append('>');
                }
                break;
            case Node.TEXT_NODE:
                escape(n.getNodeValue(), false, sb);
                break;
            case Node.CDATA_SECTION_NODE:
                sb.append("<![CDATA[").append(n.getNodeValue()).append("]]>");
                break;
            case Node.COMMENT_NODE:
                sb.append("<!--").append(n.getNodeValue()).append("-->");
                break;
            case Node.PROCESSING_INSTRUCTION_NODE:
                sb.append("<?").append(n.getNodeName());
                if (!n.getNodeValue().isEmpty()) {
                    sb.append(' ').append(n.getNodeValue());
                }
                sb.append("?>");
                break;
            case Node.ENTITY_REFERENCE_NODE:
                sb.append('&').append(n.getNodeName()).append(';');
                break;
            default:
                break;
        }
    }

    /** Text: & < > and CR; attributes: & < " and tab, CR, LF (so they survive re-parsing). */
    private static void escape(String s, boolean attribute, StringBuilder sb) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append(attribute ? ">" : "&gt;");
                    break;
                case '"':
                    sb.append(attribute ? "&quot;" : "\"");
                    break;
                case '\r':
                    sb.append("&#xD;");
                    break;
                case '\n':
                    sb.append(attribute ? "&#xA;" : "\n");
                    break;
                case '\t':
                    sb.append(attribute ? "&#x9;" : "\t");
                    break;
                default:
                    sb.append(c);
                    break;
            }
        }
    }
}
