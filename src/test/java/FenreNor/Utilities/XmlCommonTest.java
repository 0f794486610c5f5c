package FenreNor.Utilities;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.Xml.XmlDocument;
import system.Xml.XmlElement;

class XmlCommonTest {

    private static XmlDocument load(String xml) {
        XmlDocument doc = new XmlDocument();
        doc.LoadXml(xml);
        return doc;
    }

    @Test
    void filterXmlValueKeepsValidText() {
        String valid = "Tab\there\nCR\r \u00e9\ud7ff\ue000\ufffd ok";
        assertEquals(valid, XmlCommon.FilterXmlValue(valid));
        assertEquals("", XmlCommon.FilterXmlValue(""));
        assertNull(XmlCommon.FilterXmlValue(null));
    }

    @Test
    void filterXmlValueTurnsEscapesIntoApostrophesAndControlCharactersIntoSpaces() {
        assertEquals("it's Bob's", XmlCommon.FilterXmlValue("it\u0019 s Bob\u0018 s"));
        assertEquals("a b c d e", XmlCommon.FilterXmlValue("a\u0001b\u0019c\ufffed\uffffe"));
    }

    @Test
    void childWithAttributeMatchesExactlyOrIgnoringCase() {
        XmlElement parent = load("<p><c ID=\"Alpha\" n=\"1\"/><c ID=\"beta\" n=\"2\"/><c ID=\"BETA\" n=\"3\"/></p>")
                .get_DocumentElement();
        assertTrue(XmlCommon.ContainsChildWithAttribute(parent, "ID", "Alpha", false));
        assertFalse(XmlCommon.ContainsChildWithAttribute(parent, "ID", "alpha", false));
        assertTrue(XmlCommon.ContainsChildWithAttribute(parent, "ID", "alpha", true));
        assertFalse(XmlCommon.ContainsChildWithAttribute(parent, "ID", "gamma", true));
        assertFalse(XmlCommon.ContainsChildWithAttribute(parent, "Name", "Alpha", true));

        assertEquals("3", XmlCommon.GetChildWithAttribute(parent, "ID", "BETA", false).GetAttribute("n"));
        // the first child in document order that matches, ignoring case, wins
        assertEquals("2", XmlCommon.GetChildWithAttribute(parent, "ID", "BETA", true).GetAttribute("n"));
        assertNull(XmlCommon.GetChildWithAttribute(parent, "ID", "alpha", false));
        assertNull(XmlCommon.GetChildWithAttribute(parent, "ID", "gamma", true));
    }

    @Test
    void childWithAttributeOfNoParentOrNoChildrenFindsNothing() {
        XmlElement empty = load("<p/>").get_DocumentElement();
        assertFalse(XmlCommon.ContainsChildWithAttribute(empty, "ID", "", true));
        assertFalse(XmlCommon.ContainsChildWithAttribute(null, "ID", "a", true));
        assertNull(XmlCommon.GetChildWithAttribute(empty, "ID", "", true));
        assertNull(XmlCommon.GetChildWithAttribute(null, "ID", "a", true));
    }

    @Test
    void xmlToJsonLaysOutAttributesTextAndRepeatedChildren() {
        XmlDocument doc = load("<root id=\"1\" kind=\"x\"><item>one</item><item>two</item>"
                + "<note lang=\"en\">say \"hi\", {ok}: [x]</note><empty/></root>");
        String expected = String.join(System.lineSeparator(),
                "{",
                "  \"root\": {",
                "    \"@id\": \"1\",",
                "    \"@kind\": \"x\",",
                "    \"item\": [",
                "      \"one\",",
                "      \"two\"",
                "    ],",
                "    \"note\": {",
                "      \"@lang\": \"en\",",
                "      \"#text\": \"say \\\"hi\\\", {ok}: [x]\"",
                "    },",
                "    \"empty\": null",
                "  }",
                "}");
        assertEquals(expected, XmlCommon.XmlToJson("ignored.json", doc));
    }

    @Test
    void formatJsonKeepsContainersHoldingOnlyWhiteSpaceOnTheirLine() {
        assertEquals(String.join(System.lineSeparator(), "{", "  \"a\": [],", "  \"b\": {}", "}"),
                JsonCommon.FormatJson("{\"a\":[ ],\"b\":{\n\t}}"));
    }

    @Test
    void encodeXmlNameEncodesPlainNamesAndKeepsEncodedOnes() {
        assertEquals("Order_x0020_Details", XmlCommon.EncodeXmlName("Order Details"));
        assertEquals("Order_x0020_Details", XmlCommon.EncodeXmlName("Order_x0020_Details"));
        assertEquals("Order_x0020_Details", XmlCommon.EncodeXmlName("ns:Order Details"));
        assertEquals("a_x0020_b", XmlCommon.EncodeXmlName("a b"));
        // "_x0" without the closing underscore is not taken as encoded
        assertEquals("My_x0020_x0020_Name", XmlCommon.EncodeXmlName("My_x0020 Name"));
        assertEquals("", XmlCommon.EncodeXmlName(""));
        assertNull(XmlCommon.EncodeXmlName(null));
    }
}
