// Stand-in for the converter's runtime (stubs/): only the members the project calls, done on the JDK.
package system.Xml;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/** An XML document; LoadXml drops whitespace-only text, as .NET does when PreserveWhitespace is false. */
public class XmlDocument extends XmlNode {
    private static final long serialVersionUID = 1L;

    public XmlDocument() {
        super(newBuilder().newDocument());
    }

    XmlDocument(Document document) {
        super(document);
    }

    public void LoadXml(String xml) {
        node = parse(xml);
    }

    public XmlElement get_DocumentElement() {
        return (XmlElement) XmlNode.Wrap(((Document) node).getDocumentElement());
    }

    /** Parses markup (not namespace-aware) and strips whitespace-only text; bad markup throws IllegalArgumentException. */
    static Document parse(String xml) {
        if (xml == null) {
            throw new IllegalArgumentException("xml is null");
        }
        try {
            Document document = newBuilder().parse(new InputSource(new StringReader(xml)));
            stripWhitespace(document);
            return document;
        } catch (SAXException | IOException e) {
            throw new IllegalArgumentException("Invalid XML: " + e.getMessage(), e);
        }
    }

    static void stripWhitespace(Node parent) {
        Node child = parent.getFirstChild();
        while (child != null) {
            Node next = child.getNextSibling();
            // Every whitespace-only text node is removed, even under xml:space="preserve", where
            // .NET keeps it as a significant-whitespace node.
            if (child.getNodeType() == Node.TEXT_NODE && isWhitespace(child.getNodeValue())) {
                parent.removeChild(child);
            } else if (child.hasChildNodes()) {
                stripWhitespace(child);
            }
            child = next;
        }
    }

    private static boolean isWhitespace(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    private static DocumentBuilder newBuilder() {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setErrorHandler(new ErrorHandler() {
                @Override
                public void warning(SAXParseException e) {
                }

                @Override
                public void error(SAXParseException e) throws SAXException {
                    throw e;
                }

                @Override
                public void fatalError(SAXParseException e) throws SAXException {
                    throw e;
                }
            });
            return builder;
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }
}
