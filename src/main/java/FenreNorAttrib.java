/*
 * Supplies the identity the runtime reads for the FenreNor assembly: its simple name, referenced
 * assembly names, version and culture strings, hash algorithm id, public key, and assembly-level
 * custom attributes. GetCustomAttribs builds the attributes on each request from a fixed set of
 * twelve attribute types. Each type's Type object is resolved by name on first use and kept in a
 * static field.
 */
import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ConvertedAssembly;

import system.ClrUInt8Array;
import system.Diagnostics.DebuggableAttribute;
import system.Reflection.Assembly;
import system.Reflection.AssemblyCompanyAttribute;
import system.Reflection.AssemblyConfigurationAttribute;
import system.Reflection.AssemblyCopyrightAttribute;
import system.Reflection.AssemblyDescriptionAttribute;
import system.Reflection.AssemblyProductAttribute;
import system.Reflection.AssemblyTitleAttribute;
import system.Reflection.AssemblyTrademarkAttribute;
import system.Runtime.CompilerServices.CompilationRelaxationsAttribute;
import system.Runtime.CompilerServices.RuntimeCompatibilityAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.InteropServices.GuidAttribute;
import system.Type;

/**
 * Assembly-level metadata for FenreNor served through ConvertedAssembly. The single instance
 * is wrapped in _INSTANCE below.
 */
public class FenreNorAttrib extends ConvertedAssembly implements Cloneable {

	/**
	 * Each Type below starts null and is resolved by name the first time GetCustomAttribs checks
	 * it, then reused, so each name lookup happens once.
	 */
	private static Type copyrightAttributeType;
	private static Type runtimeCompatibilityAttributeType;
	private static Type descriptionAttributeType;
	private static Type configurationAttributeType;
	private static Type companyAttributeType;
	private static Type productAttributeType;
	private static Type titleAttributeType;
	private static Type trademarkAttributeType;
	private static Type comVisibleAttributeType;
	private static Type guidAttributeType;
	private static Type debuggableAttributeType;
	private static Type compilationRelaxationsAttributeType;

	public static final Assembly _INSTANCE = new Assembly(new FenreNorAttrib ());

	/**
	 * Each of the twelve branches tests the requested type against one attribute type. When
	 * inherit is false, a matching branch builds a new attribute instance in that type's own slot.
	 * Asking for AssemblyTitleAttribute with inherit false therefore sets only attr[6].
	 */
	public Object[] GetCustomAttribs(Type attributeType, boolean inherit)
	{
		Object[] attr = null;
		// There is one slot per supported attribute type, in the order below. Slots whose type
		// does not match stay null, so callers always receive twelve entries, some of them null.
		attr = new Object[12];
		// IsAssignableFrom is true when the requested type is this attribute type or one of its
		// bases, so a request for System.Attribute fills every branch. Type.GetType with true
		// throws if the name cannot be resolved.
		if((attributeType.IsAssignableFrom((copyrightAttributeType == null)?(copyrightAttributeType = Type.GetType("System.Reflection.AssemblyCopyrightAttribute", true)):copyrightAttributeType)))
		{
			if (!inherit)
			{
				attr[0] = new AssemblyCopyrightAttribute("Copyright \u00a9 Example Software Co");
			}
			else if (attributeType != null)
			{
				// With inherit set, a matching branch stores a boxed true in slot 0 instead of
				// creating an attribute.
				attr[0] = Boxer.Box(true);
			}
		}
		if((attributeType.IsAssignableFrom((runtimeCompatibilityAttributeType == null)?(runtimeCompatibilityAttributeType = Type.GetType("System.Runtime.CompilerServices.RuntimeCompatibilityAttribute", true)):runtimeCompatibilityAttributeType)))
		{
			if (!inherit)
			{
				RuntimeCompatibilityAttribute runtimeCompatibilityAttribute = new RuntimeCompatibilityAttribute();
				runtimeCompatibilityAttribute.set_WrapNonExceptionThrows(true);
				attr[1] = runtimeCompatibilityAttribute;
			}
			else if (attributeType != null)
			{
				attr[0] = Boxer.Box(true);
			}
		}
		if((attributeType.IsAssignableFrom((descriptionAttributeType == null)?(descriptionAttributeType = Type.GetType("System.Reflection.AssemblyDescriptionAttribute", true)):descriptionAttributeType)))
		{
			if (!inherit)
			{
				attr[2] = new AssemblyDescriptionAttribute("12.0.036-SP3");
			}
			else if (attributeType != null)
			{
				attr[0] = Boxer.Box(true);
			}
		}
		if((attributeType.IsAssignableFrom((configurationAttributeType == null)?(configurationAttributeType = Type.GetType("System.Reflection.AssemblyConfigurationAttribute", true)):configurationAttributeType)))
		{
			if (!inherit)
			{
				attr[3] = new AssemblyConfigurationAttribute("");				
			}
			else if (attributeType != null)
			{
				attr[0] = Boxer.Box(true);
			}
		}
		if((attributeType.IsAssignableFrom((companyAttributeType == null)?(companyAttributeType = Type.GetType("System.Reflection.AssemblyCompanyAttribute", true)):companyAttributeType)))
		{
			if (!inherit)
			{
				attr[4] = new AssemblyCompanyAttribute("Example Software Co");
			}
			else if (attributeType != null)
			{
				attr[0] = Boxer.Box(true);
			}
		}
		if((attributeType.IsAssignableFrom((productAttributeType == null)?(productAttributeType = Type.GetType("System.Reflection.AssemblyProductAttribute", true)):productAttributeType)))
		{
			if (!inherit)
			{
				attr[5] = new AssemblyProductAttribute("FenreNor");
			}
			else if (attributeType != null)
			{
				attr[0] = Boxer.Box(true);
			}
		}
		if((attributeType.IsAssignableFrom((titleAttributeType == null)?(titleAttributeType = Type.GetType("System.Reflection.AssemblyTitleAttribute", true)):titleAttributeType)))
		{
			if (!inherit)
			{
				attr[6] = new AssemblyTitleAttribute("FenreNor");
			}
			else if (attributeType != null)
			{
				attr[0] = Boxer.Box(true);
			}
		}
		if((attributeType.IsAssignableFrom((trademarkAttributeType == null)?(trademarkAttributeType = Type.GetType("System.Reflection.AssemblyTrademarkAttribute", true)):trademarkAttributeType)))
		{
			if (!inherit)
			{
				attr[7] = new AssemblyTrademarkAttribute("");				
			}
			else if (attributeType != null)
			{
				attr[0] = Boxer.Box(true);
			}
		}
		if((attributeType.IsAssignableFrom((comVisibleAttributeType == null)?(comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)):comVisibleAttributeType)))
		{
			if (!inherit)
			{
				attr[8] = new ComVisibleAttribute(false);
			}
			else if (attributeType != null)
			{
				attr[0] = Boxer.Box(true);
			}
		}
		if((attributeType.IsAssignableFrom((guidAttributeType == null)?(guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true)):guidAttributeType)))
		{
			if (!inherit)
			{
				attr[9] = new GuidAttribute("fe51a46c-9ca8-43d7-b6ba-667caee21b11");
			}
			else if (attributeType != null)
			{
				attr[0] = Boxer.Box(true);
			}
		}
		if((attributeType.IsAssignableFrom((debuggableAttributeType == null)?(debuggableAttributeType = Type.GetType("System.Diagnostics.DebuggableAttribute", true)):debuggableAttributeType)))
		{
			if (!inherit)
			{
				attr[10] = new DebuggableAttribute(2);
			}
			else if (attributeType != null)
			{
				attr[0] = Boxer.Box(true);
			}
		}
		if((attributeType.IsAssignableFrom((compilationRelaxationsAttributeType == null)?(compilationRelaxationsAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilationRelaxationsAttribute", true)):compilationRelaxationsAttributeType)))
		{
			if (!inherit)
			{
				attr[11] = new CompilationRelaxationsAttribute(8, null);
			}
			else if (attributeType != null)
			{
				attr[0] = Boxer.Box(true);
			}
		}

		return attr;
	}

        /**
         * Matches the product and title attribute values built in GetCustomAttribs.
         */
        public String GetSimpleName() {    
            return "FenreNor";
        }

        public String[] GetRefAsmStr() {   
            // These are simple names only, with no version or key, for the five referenced
            // assemblies.
            return new String[] { "mscorlib", "System.Xml", "System.Data", "Newtonsoft.Json.Net20Java", "System" };
        }         
     
        @SuppressWarnings("unused")    
        public String GetVersionStr() {   
            return "12.0.36.1";
        }

	@SuppressWarnings("unused")
        public String GetCultureStr() {   
            return "";
        }
     
	@SuppressWarnings("unused")
        public int GetHashAlgorithm() {
            return 0x8004;//SHA1;
        }
     
        public ClrUInt8Array GetPublicKey() {     
            // Returns a zero-length array, so no public key bytes are reported.
            return ArraysOps.CreateUInt8Array(0);
        }
}
