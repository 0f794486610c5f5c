package FenreNor.Utilities;

import Newtonsoft.Json.JsonConvert;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Collections.IEnumerator;
import system.Convert;
import system.GenericParameterType;
import system.IDisposable;
import system.Reflection.ParameterInfo;
import system.Type;
import system.Xml.XmlConvert;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public abstract class XmlCommon extends system.Object implements Cloneable, ITypeableImplementable
{
	private static char cCancel = (char) 0;
    private static char cEndOfMedium = (char) 0;
    private static char cSpace = (char) 0;
    private static char cTab = (char) 0;
    private static char cLF = (char) 0;
    private static char cCR  = (char) 0;
    private static char cRange1Max = (char) 0;
    private static char cRange2Min = (char) 0;
    private static char cRange2Max = (char) 0;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    
    static
    {
    	// Code points 24 (CAN) and 25 (EM) are the control characters whose pairing with a space
    	// FilterXmlValue turns into an apostrophe.
    	cCancel = Convert.ToChar$C$Convert$I$(24);
    	cEndOfMedium = Convert.ToChar$C$Convert$I$(25);
    	cSpace = Convert.ToChar$C$Convert$I$(32);
    	cTab = Convert.ToChar$C$Convert$I$(9);
    	cLF = Convert.ToChar$C$Convert$I$(10);
    	cCR = Convert.ToChar$C$Convert$I$(13);
    	// 55295 = 0xD7FF, 57344 = 0xE000 and 65533 = 0xFFFD are the bounds of the two kept ranges
    	// in FilterXmlValue.
    	cRange1Max = Convert.ToChar$C$Convert$I$(55295);
    	cRange2Min = Convert.ToChar$C$Convert$I$(57344);
    	cRange2Max = Convert.ToChar$C$Convert$I$(65533);
    }
    
    /**
     * Type metadata for XmlCommon: its fields, its base type and the signatures of its five public
     * static methods.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
    	public static final __Attrib _INSTANCE = new __Attrib();
    	public static final long versionSignature = 1355918497L;

    	public void createTypeData()
    	{
    		addTypeData("FenreNor.Utilities.XmlCommon", "FenreNor", 1048961, null, null, null);
	    	addBaseType("System.Object");
    	}

    	public void createFieldData()
    	{
    		addFieldData("cCancel", "cCancel", "System.Char", 17, null);
    		addFieldData("cEndOfMedium", "cEndOfMedium", "System.Char", 17, null);
    		addFieldData("cSpace", "cSpace", "System.Char", 17, null);
    		addFieldData("cTab", "cTab", "System.Char", 17, null);
    		addFieldData("cLF", "cLF", "System.Char", 17, null);
    		addFieldData("cCR", "cCR", "System.Char", 17, null);
    		addFieldData("cRange1Max", "cRange1Max", "System.Char", 17, null);
    		addFieldData("cRange2Min", "cRange2Min", "System.Char", 17, null);
    		addFieldData("cRange2Max", "cRange2Max", "System.Char", 17, null);
    	}

    	protected String[] GetNonPrivateMethodsNames()
    	{
    		// These names are mixed case, while createMethodData matches lower-case names.
    		return new String[]{"FilterXmlValue", "ContainsChildWithAttribute", "GetChildWithAttribute", "XmlToJson", "EncodeXmlName"};
    	}

    	protected MethodData[] createMethodData(String methodName)
    	{
    		// The name is compared in lower case, so callers must lower-case it first. Any name
    		// not listed here yields null.
    		if(methodName.equals("containschildwithattribute"))
    		{
	    		MethodData[] methods = new MethodData[1];
	    		GenericParameterType[] gpt = null;
	    		methods[0] = TypeInfo.CreateMethodData("ContainsChildWithAttribute", "ContainsChildWithAttribute", 150, 0, null, null, "", 
	    				new ParameterInfo[]
	    				{ 
	    						createParameterInfo(null, "System.Boolean", 0, 0, gpt), 
	    						createParameterInfo("nodeParent", "System.Xml.XmlNode", 1, 0, gpt), 
	    						createParameterInfo("sSearchAttributeName", "System.String", 2, 0, gpt), 
	    						createParameterInfo("sSearchValue", "System.String", 3, 0, gpt), 
	    						createParameterInfo("bCaseInsensitive", "System.Boolean", 4, 0, gpt)
	    				}, gpt, 0, 0, 1);
	    		return methods;
    		}
    		else if(methodName.equals("encodexmlname"))
    		{
	    		MethodData[] methods = new MethodData[1];
	    		GenericParameterType[] gpt = null;
	    		methods[0] = TypeInfo.CreateMethodData("EncodeXmlName", "EncodeXmlName", 150, 0, null, null, "", 
	    				new ParameterInfo[]
	    				{ 
	    						createParameterInfo(null, "System.String", 0, 0, gpt), 
	    						createParameterInfo("sName", "System.String", 1, 0, gpt)
	    				}, gpt, 0, 0, 4);
	    		return methods;
    		}
    		else if(methodName.equals("filterxmlvalue"))
    		{
	    		MethodData[] methods = new MethodData[1];
	    		GenericParameterType[] gpt = null;
	    		methods[0] = TypeInfo.CreateMethodData("FilterXmlValue", "FilterXmlValue", 150, 0, null, null, "", 
	    				new ParameterInfo[]
	    				{ 
	    						createParameterInfo(null, "System.String", 0, 0, gpt), 
	    						createParameterInfo("s", "System.String", 1, 0, gpt)
	    				}, gpt, 0, 0, 0);
	    		return methods;
    		}
    		else if(methodName.equals("getchildwithattribute"))
    		{
	    		MethodData[] methods = new MethodData[1];
	    		GenericParameterType[] gpt = null;
	    		methods[0] = TypeInfo.CreateMethodData("GetChildWithAttribute", "GetChildWithAttribute", 150, 0, null, null, "", 
	    				new ParameterInfo[]
	    				{ 
	    						createParameterInfo(null, "System.Xml.XmlElement", 0, 0, gpt), 
	    						createParameterInfo("nodeParent", "System.Xml.XmlNode", 1, 0, gpt), 
	    						createParameterInfo("sSearchAttributeName", "System.String", 2, 0, gpt), 
	    						createParameterInfo("sSearchValue", "System.String", 3, 0, gpt), 
	    						createParameterInfo("bCaseInsensitive", "System.Boolean", 4, 0, gpt)
	    				}, gpt, 0, 0, 2);
	    		return methods;
    		}
    		else if(methodName.equals("xmltojson"))
    		{
	    		MethodData[] methods = new MethodData[1];
	    		GenericParameterType[] gpt = null;
	    		methods[0] = TypeInfo.CreateMethodData("XmlToJson", "XmlToJson", 150, 0, null, null, "", 
	    				new ParameterInfo[]
	    				{ 
	    						createParameterInfo(null, "System.String", 0, 0, gpt), 
	    						createParameterInfo("sOutputFilename", "System.String", 1, 0, gpt), 
	    						createParameterInfo("xmlData", "System.Xml.XmlDocument", 2, 0, gpt)
	    				}, gpt, 0, 0, 3);
	    		return methods;
    		}
    		return null;
    	}
    }

    public Type _GetType() throws ClassNotFoundException
    {
    	// Metadata is returned only for an instance whose runtime class is exactly XmlCommon.
    	// Subclasses get null.
    	return (XmlCommon.class != this.getClass() ? null : __Attrib._INSTANCE);
    }

    /// <summary>
    /// Valid XML characters are &gt;=32 and &lt;=55295, &gt;=57344 and &lt;=65533, plus tab, LF, and CR.
    /// </summary>
    /// <param name="s"> A string value that will potentially have invalid XML characters.</param>
    /// <returns> A string value where all invalid characters are replaced with a single space.</returns>
    public static String FilterXmlValue(String s)
    {
        String sReturn = null;
        char[] aChars = null;

        sReturn = s;
        // Null and empty input come back unchanged, not converted.
        if (StringStaticWrapper.IsNullOrEmpty(sReturn))
        {
            return sReturn;
        }

        // If there is an imbed data item escape...
        if (StringStaticWrapper.IndexOf(sReturn, cEndOfMedium) != -1)
        {
			sReturn = StringStaticWrapper.Replace(sReturn, StringStaticWrapper.Concat(Boxer.Box(cEndOfMedium), Boxer.Box(cSpace)), "'");
        }

        // If there is a cancel sequence from the source
        if (StringStaticWrapper.IndexOf(sReturn, cCancel) != -1)
        {
			sReturn = StringStaticWrapper.Replace(sReturn, StringStaticWrapper.Concat(Boxer.Box(cCancel), Boxer.Box(cSpace)), "'");
        }

        // Now scan all of the characters and replace any that are not valid in XML
        aChars = StringStaticWrapper.ToCharArray(sReturn);
        for (int i = 0; i < aChars.length; i++)
        {
            // Each character is kept only if it lies in 0x20-0xD7FF or 0xE000-0xFFFD, or is tab,
            // LF or CR; anything else, including 0xFFFE and 0xFFFF, becomes a space one for one,
            // so the scan never changes the length.
            if ((aChars[i] < cSpace || aChars[i] > cRange1Max) &&
                (aChars[i] < cRange2Min || aChars[i] > cRange2Max) &&
                (aChars[i] != cTab && aChars[i] != cLF && aChars[i] != cCR))
            {
                aChars[i] = ' ';
            }
        }

        return StringStaticWrapper.StringCtor(aChars);
    }

    /// <summary>
    /// Searches child nodes of an XML node for one that has the specified combination of attribute name 
    /// and value.
    /// </summary>
    /// <param name="nodeParent">The XML node to search.</param>
    /// <param name="sSearchAttributeName">The attribute name to look for.</param>
    /// <param name="sSearchValue">The value to search for.</param>
    /// <param name="bCaseInsensitive">True to perform the search within case insensitivity, false 
    /// for a case sensitive search.</param>
    /// <returns>True if one of the child nodes matches the specified attribute name and value; 
    /// otherwise, false.</returns>
    public static boolean ContainsChildWithAttribute(XmlNode nodeParent, String sSearchAttributeName,
        String sSearchValue, boolean bCaseInsensitive)
    {
        boolean bFound = false;

        // A null parent or one without children gives false without creating an enumerator.
        if (nodeParent != null && nodeParent.get_ChildNodes().get_Count() != 0)
        {
            IEnumerator enumerator = nodeParent.get_ChildNodes().GetEnumerator();
            try
            {
                while (enumerator.MoveNext())
                {
                    XmlElement xE = (XmlElement) enumerator.get_Current();
                    // A case-sensitive match is tried first. Comparison type 1 (current culture,
                    // ignore case) is only tried when bCaseInsensitive is set. The first matching
                    // child in document order ends the search.
                    if (StringStaticWrapper.Equals(xE.GetAttribute(sSearchAttributeName), sSearchValue))
                    {
                        bFound = true;
                        break;
                    }
                    // Search within case insensitivity
                    else if (bCaseInsensitive &&
                        StringStaticWrapper.Equals(xE.GetAttribute(sSearchAttributeName), sSearchValue, 1))
                    {
                        bFound = true;
                        break;
                    }
                }
            }
            finally
            {
                IDisposable disposable = enumerator instanceof IDisposable ? (IDisposable) enumerator : null;
                if (disposable != null)
                {
                    disposable.Dispose();
                }
            }
        }

        return bFound;
    }

    /// <summary>
    /// Searches child nodes of an XML node for a specified combination of attribute name/value.
    /// </summary>
    /// <param name="nodeParent">The XML node to search.</param>
    /// <param name="sSearchAttributeName">The attribute name to look for.</param>
    /// <param name="sSearchValue">The value to search for.</param>
    /// <param name="bCaseInsensitive">True to perform the search within case insensitivity, false 
    /// for a case sensitive search.</param>
    /// <returns>The matching element as an XML node, or null xml node if no matching element could be 
    /// found.</returns>
    public static XmlElement GetChildWithAttribute(XmlNode nodeParent, String sSearchAttributeName,
        String sSearchValue, boolean bCaseInsensitive)
    {
        XmlElement nodeChild = null;

        // A null parent or one without children yields null.
        if (nodeParent != null && nodeParent.get_ChildNodes().get_Count() != 0)
        {
            IEnumerator enumerator = nodeParent.get_ChildNodes().GetEnumerator();
            try
            {
                while (enumerator.MoveNext())
                {
                    XmlElement xE = (XmlElement) enumerator.get_Current();
                    // Matching follows the same order as in ContainsChildWithAttribute, so both
                    // methods agree on which child matches.
                    if (StringStaticWrapper.Equals(xE.GetAttribute(sSearchAttributeName), sSearchValue))
                    {
                        nodeChild = xE;
                        break;
                    }
                    // Search within case insensitivity
                    else if (bCaseInsensitive &&
                        StringStaticWrapper.Equals(xE.GetAttribute(sSearchAttributeName), sSearchValue, 1))
                    {
                        nodeChild = xE;
                        break;
                    }
                }
            }
            finally
            {
                IDisposable disposable = enumerator instanceof IDisposable ? (IDisposable) enumerator : null;
                if (disposable != null)
                {
                    disposable.Dispose();
                }
            }
        }

        return nodeChild;
    }

    /// <summary>
    /// Generates JSON from XML.
    /// </summary>
    /// <param name="sOutputFilename">Unused.</param>
    /// <param name="xmlData">The XML document to render in JSON.</param>
    /// <returns>The JSON data.</returns>
    public static String XmlToJson(String sOutputFilename, XmlDocument xmlData)
    {
        String sData = null;

        // Serialize the document element so no artificial root element is added
        sData = JsonConvert.SerializeXmlNode(xmlData.get_DocumentElement());
        // The serialized text is passed through JsonCommon.FormatJson before it is returned.
        // sOutputFilename plays no part here.
        sData = JsonCommon.FormatJson(sData);

        return sData;
    }

    /// <summary>
    /// Encodes an XML element name so that it can be escaped as necessary using XmlConvert.EncodeName().
    /// </summary>
    /// <param name="sName"> The XML element name to encode.</param>
    /// <returns> The encoded XML element name.</returns>
    public static String EncodeXmlName(String sName)
    {
        int iPos = 0;
        boolean bEncoded = true;

        // Null or empty names are returned unchanged.
        if (!StringStaticWrapper.IsNullOrEmpty(sName))
        {
            // Strip any namespace prefix
            iPos = StringStaticWrapper.IndexOf(sName, ':', 1);
            if (iPos != -1)
            {
                sName = StringStaticWrapper.Substring(sName, iPos + 1);
            }
            // Determine if string is already encoded for XML: 6 because we need at least (_x0000_) to indicate encoded
            if (StringStaticWrapper.get_Length(sName) > 6 && StringStaticWrapper.IndexOf(sName, "_x0") != -1)
            {
                int iEndPos = StringStaticWrapper.IndexOf(sName, "_x0") + 6;
                if (iEndPos >= StringStaticWrapper.get_Length(sName)
                    || StringStaticWrapper.op_Inequality(StringStaticWrapper.Substring(sName, iEndPos, 1), "_"))
                {
                    // String contains _x0 but was not encoded as _x0000_
                    bEncoded = false;
                }
            }
            else
            {
                // Short string
                bEncoded = false;
            }

            if (!bEncoded)
            {
                sName = XmlConvert.EncodeName(sName);
            }
        }

        return sName;
    }

    public XmlCommon(ITypeable typeable)
    {
        super(typeable);
    }
}
