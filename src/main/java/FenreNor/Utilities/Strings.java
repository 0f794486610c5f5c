/*
 * Converts text into booleans, decimals, doubles, dates and integers, and also splits, classifies
 * and XOR-transforms strings. Each conversion family has short overloads that fill in a default
 * value or a silent flag and then delegate to a three-argument form that does the work. In silent
 * mode that form tries to parse and falls back to the default; otherwise it lets the parser's
 * failure reach the caller. Static state is shared across calls: the XOR key used by
 * EncryptDecrypt, the lazily built token dictionary used by ConvertToBoolean, and the cached Class
 * used by _GetType. The nested __Attrib class describes the type, its field and its public methods
 * to the runtime's reflection layer, and _GetType hands out its single instance.
 */
package FenreNor.Utilities;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import torderia.PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9;

import system.ClrDouble;
import system.ClrInt32;
import system.Collections.Generic.Dictionary_2;
import system.DateTime;
import system.Decimal;
import system.GenericParameterType;
import system.Globalization.CultureInfo;
import system.IClrDouble;
import system.IClrInt;
import system.Reflection.ParameterInfo;
import system.Type;
import system.ValueTypeRefWrapper;

public abstract class Strings extends system.Object implements Cloneable, ITypeableImplementable
{
    /**
     * Returns the shared __Attrib descriptor only when the runtime class is exactly Strings. A
     * subclass instance gets null, because getClass() then differs from the class loaded by name.
     */
    public Type _GetType() throws ClassNotFoundException
    {
        // The class is looked up by name once and kept in cachedClass, so later calls skip
        // Class.forName.
        if ((cachedClass == null ? (cachedClass = Class.forName("FenreNor.Utilities.Strings")) : cachedClass) != getClass())
            return null;
        return Strings.__Attrib._INSTANCE;
    }
    
    /**
     * XOR key for EncryptDecrypt. This initializer runs first and the static block at the end of
     * the class then overwrites it with 3, so EncryptDecrypt always sees 3 unless the field is
     * changed elsewhere.
     */
    private static int _key = 0;
    
    /**
     * Same as the two-argument form with false as the fallback, so unrecognised or empty text
     * reads as false.
     */
    public static boolean ConvertToBoolean(String sValue)
    {
        boolean bDefault = false;
        return ConvertToBoolean(sValue, bDefault);
    }
    
    /**
     * Lowercases the input and looks it up among eight fixed tokens, returning true or false for a
     * match and bDefault for anything else. For example, "ON" becomes "on" and returns true, "Off"
     * returns false, and "yes" is not in the map, so it returns bDefault.
     */
    public static boolean ConvertToBoolean(String sValue, boolean bDefault)
    {
        String sLower = null;
        
        // Boxed holder that TryGetValue fills with the token's index when the lookup succeeds.
        ClrInt32 nTokenRef = Boxer.Box(0);
        
        // Null and empty input short-circuit to the default before any lowercasing or dictionary
        // work.
        if (StringStaticWrapper.IsNullOrEmpty(sValue))
        {
            return bDefault;
        }
        
        sLower = StringStaticWrapper.ToLower(sValue);
        
        if (sLower != null)
        {
            _switch_map_1 : 
            {
                // Lazily built map of recognised tokens: 0-3 mean true, 4-7 mean false
                if (PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9.$$method0x60000d6_1 == null)
                {
                    // The dictionary is kept in a static field of another class, so it is built on
                    // the first call only and reused by every later call.
                    Dictionary_2 dict = new Dictionary_2(8, GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Int32]", Strings.__Attrib._INSTANCE, 0));
                    dict.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("true", Boxer.Box(0));
                    dict.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("t", Boxer.Box(1));
                    dict.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("1", Boxer.Box(2));
                    dict.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("on", Boxer.Box(3));
                    dict.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("false", Boxer.Box(4));
                    dict.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("f", Boxer.Box(5));
                    dict.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("0", Boxer.Box(6));
                    dict.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("off", Boxer.Box(7));
                    PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9.$$method0x60000d6_1 = dict;
                }
                
                // A missing key leaves the labelled block, so control falls through to the default
                // return below.
                if (!(PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9.$$method0x60000d6_1.TryGetValue(sLower, ValueTypeRefWrapper.Box(nTokenRef))))
                    break _switch_map_1;
                
                // Groups the indexes: four tokens map to true and four to false, so any added
                // token must be given an index inside one of these ranges.
                switch (((IClrInt)nTokenRef).getValue())
                {
                    case 0: case 1: case 2: case 3: return true;
                    case 4: case 5: case 6: case 7: return false;
                    default: ;
                }
            }
        }
        
        // Reached for tokens not in the map, and also for any index outside 0–7.
        return bDefault;
    }
    
    /**
     * Silent variant: bad text never throws and yields the given default. The default is passed on
     * through __Clone__, not as the caller's own instance.
     */
    public static Decimal ConvertToDecimal(String sValue, Decimal nDefaultValue)
    {
        boolean bSilent = true;
        return ConvertToDecimal(sValue, (Decimal)nDefaultValue.__Clone__(), bSilent);
    }
    
    /**
     * The default here is a Decimal built via __Ctor__(0, null). The caller chooses whether a
     * parse failure throws or returns that default.
     */
    public static Decimal ConvertToDecimal(String sValue, boolean bSilent)
    {
        Decimal nDefaultValue = new Decimal();
        nDefaultValue.__Ctor__(0, null);
        return ConvertToDecimal(sValue, nDefaultValue, bSilent);
    }

    /**
     * Parses with the invariant culture and style flags 511, so the decimal separator is '.' on
     * every machine. Null or empty text always returns the default, even when bSilent is false.
     */
    public static Decimal ConvertToDecimal(String sValue, Decimal nDefaultValue, boolean bSilent)
    {
        Decimal nResult = new Decimal();
        
        if (StringStaticWrapper.IsNullOrEmpty(sValue))
        {
            return (Decimal)nDefaultValue.__Clone__();
        }
        
        if (bSilent)
        {
            // nResult starts as a clone of the default and is handed to TryParse to receive the
            // parsed value.
            nResult = (Decimal)nDefaultValue.__Clone__();
            if (Decimal.TryParse(sValue, 511, CultureInfo.get_InvariantCulture(), nResult))
                return (Decimal)nResult.__Clone__();
        
            // On a failed TryParse the default is returned explicitly instead of whatever TryParse
            // left in nResult.
            return (Decimal)nDefaultValue.__Clone__();
        }
        else
        {
            // No catch here: any exception from Parse on bad text propagates to the caller.
            return Decimal.Parse(sValue, 511, CultureInfo.get_InvariantCulture());
        }
    }
    
    /**
     * Silent variant: text that does not parse returns nDefaultValue rather than throwing.
     */
    public static double ConvertToDouble(String sValue, double nDefaultValue)
    {
        boolean bSilent = true;
        return ConvertToDouble(sValue, nDefaultValue, bSilent);
    }

    /**
     * Uses 0.0 as the fallback. With bSilent false, bad text throws from the parser, but empty
     * text still returns 0.0.
     */
    public static double ConvertToDouble(String sValue, boolean bSilent)
    {
        double nDefaultValue = 0.0;
        return ConvertToDouble(sValue, nDefaultValue, bSilent);
    }

    /**
     * Same flow as the Decimal version, with a boxed ClrDouble as TryParse's output slot. Parsing
     * uses the invariant culture and style 511, so "1.5" gives 1.5 regardless of the current
     * locale.
     */
    public static double ConvertToDouble(String sValue, double nDefaultValue, boolean bSilent)
    {
        ClrDouble nResultRef = Boxer.Box(0.0);
        
        if (StringStaticWrapper.IsNullOrEmpty(sValue))
        {
            return nDefaultValue;
        }
        
        if (bSilent)
        {
            ((IClrDouble)nResultRef).setValue(nDefaultValue);
            if (ClrDouble.TryParse(sValue, 511, CultureInfo.get_InvariantCulture(), nResultRef))
                return ((IClrDouble)nResultRef).getValue();
        
            // Returning nDefaultValue directly ensures a failed parse never leaks the value
            // TryParse wrote into nResultRef.
            return nDefaultValue;
        }
        else
        {
            return ClrDouble.Parse(sValue, 511, CultureInfo.get_InvariantCulture());
        }
    }
    
    /**
     * Unlike the numeric converters, dates are not parsed with the invariant culture. The silent
     * path calls TryParse without a culture argument, and the throwing path passes the current
     * culture. The same text can therefore be read differently depending on the machine's
     * settings.
     */
    public static DateTime ConvertToDateTime(String sValue, DateTime dtDefaultValue, boolean bSilent)
    {
        DateTime dtResult = new DateTime();
        
        if (StringStaticWrapper.IsNullOrEmpty(sValue))
        {
            return (DateTime)dtDefaultValue.__Clone__();
        }
        
        if (bSilent)
        {
            // dtResult is seeded from the default and receives TryParse's output.
            dtResult = (DateTime)dtDefaultValue.__Clone__();
            if (DateTime.TryParse(sValue, dtResult))
                return (DateTime)dtResult.__Clone__();
        
            return (DateTime)dtDefaultValue.__Clone__();
        }
        else
        {
            return DateTime.Parse(sValue, CultureInfo.get_CurrentCulture());
        }
    }
    
    /**
     * Silent variant: unparseable text returns nDefaultValue.
     */
    public static int ConvertToInteger(String sValue, int nDefaultValue)
    {
        boolean bSilent = true;
        return ConvertToInteger(sValue, nDefaultValue, bSilent);
    }

    /**
     * Falls back to 0 when the text is empty or, with bSilent true, unparseable.
     */
    public static int ConvertToInteger(String sValue, boolean bSilent)
    {
        int nDefaultValue = 0;
        return ConvertToInteger(sValue, nDefaultValue, bSilent);
    }
    
    /**
     * Mirrors ConvertToDouble with a boxed ClrInt32 as the output slot, again using the invariant
     * culture and style 511. Text outside the Int32 range fails like any other unparseable text:
     * default in silent mode, exception otherwise.
     */
    public static int ConvertToInteger(String sValue, int nDefaultValue, boolean bSilent)
    {
        ClrInt32 nResultRef = Boxer.Box(0);
        
        if (StringStaticWrapper.IsNullOrEmpty(sValue))
        {
            return nDefaultValue;
        }
        
        if (bSilent)
        {
            ((IClrInt)nResultRef).setValue(nDefaultValue);
            if (ClrInt32.TryParse(sValue, 511, CultureInfo.get_InvariantCulture(), nResultRef))
                return ((IClrInt)nResultRef).getValue();
        
            return nDefaultValue;
        }
        else
        {
            return ClrInt32.Parse(sValue, 511, CultureInfo.get_InvariantCulture());
        }
    }
    
    /**
     * Splits on a comma.
     */
    public static String[] SplitString(String sValue)
    {
        char cSeparator = ',';
        return SplitString(sValue, cSeparator);
    }

    /**
     * Splits, trims each piece and drops pieces that end up empty. For example, " a , ,b " with
     * ',' yields " a ", " " and "b ". Trimming gives "a", "" and "b", the first pass counts 2, and
     * the result is ["a", "b"].
     */
    public static String[] SplitString(String sValue, char cSeparator)
    {
        String[] aStrings = null;
        String[] aTempStrings = null;
        
        int nCount = 0;
        int i = 0;
        
        char[] cSeparators = null;
        
        // Null or empty input yields a zero-length array, never null.
        if (StringStaticWrapper.IsNullOrEmpty(sValue))
        {
            aStrings = new String[0];
            return aStrings;
        }
        
        // Without a separator the input comes back as a single element exactly as given, so " x "
        // stays untrimmed here, unlike pieces from the split path.
        if (StringStaticWrapper.IndexOf(sValue, cSeparator) == -1)
        {
            aStrings = new String[1];
            aStrings[0] = sValue;
            return aStrings;
        }
        
        cSeparators = new char[1];
        cSeparators[0] = cSeparator;
        
        // Split runs with option value 1. The loops below still trim, and so remove
        // whitespace-only pieces themselves.
        aTempStrings = StringStaticWrapper.Split$ALSystem_String$$$String$ACLSystem_StringSplitOptions$$$(sValue, cSeparators, 1);
        nCount = 0;
        
        // First pass trims in place and counts survivors, so the result array can be sized exactly
        // before copying.
        for (i = 0; i < aTempStrings.length; i++)
        {
            aTempStrings[i] = StringStaticWrapper.Trim(aTempStrings[i]);
            
            if (!StringStaticWrapper.IsNullOrEmpty(aTempStrings[i]))
            {
                nCount++;
            }
        }
        
        aStrings = new String[nCount];
        nCount = 0;
        
        // Second pass copies the non-empty pieces in their original order; nCount is reused as the
        // write index.
        for (i = 0; i < aTempStrings.length; i++)
        {
            if (!StringStaticWrapper.IsNullOrEmpty(aTempStrings[i]))
            {
                aStrings[nCount] = aTempStrings[i];
                nCount++;
            }
        }
        
        return aStrings;
    }
    
    /**
     * Reports true as soon as any one of the listed operator or punctuation characters appears
     * anywhere in the text. For example, "A1+B1" is true because of '+', and "3.5" is also true
     * because '.' is in the list, while "12,5" is false since ',' is not.
     */
    public static boolean IsFormula(String sValue)
    {
        boolean bIsFormula = false;
        
        int i = 0;
        int nFound = 0;
        
        char[] aSymbols = StringStaticWrapper.ToCharArray(".*/+-()=<>!^#&@$%\\|{}'?");
        
        for (i = 0; i < aSymbols.length; i++)
        {
            nFound = StringStaticWrapper.IndexOf(sValue, aSymbols[i]);
            if (nFound != -1)
            {
                bIsFormula = true;
                // The scan stops at the first symbol found; later symbols are not checked.
                break;
            }
        }
        
        return bIsFormula;
    }
    
    /**
     * Checks only the shape of the text, not its digits. It must be longer than 14 characters,
     * with '-' at index 4, '-' at 7, 'T' at 10 and ':' at 13. A string laid out as
     * yyyy-MM-ddTHH:mm (16 characters) passes; any letters in the other positions also pass.
     */
    public static boolean IsDateTime(String s)
    {
        boolean bResult = false;
        
        String sCheck = null;
        
        if (StringStaticWrapper.get_Length(s) > 14)
        {
            // Builds a four-character probe from the separator positions and compares it with
            // "--T:" in a single equality test.
            sCheck = StringStaticWrapper.Concat(StringStaticWrapper.Substring(s, 4, 1), StringStaticWrapper.Substring(s, 7, 1), StringStaticWrapper.Substring(s, 10, 1), StringStaticWrapper.Substring(s, 13, 1));
        
            if (StringStaticWrapper.op_Equality(sCheck, "--T:"))
            {
                bResult = true;
            }
        }
        
        return bResult;
    }
    
    // XORs every character with _key; applying it twice restores the input
    public static String EncryptDecrypt(String value)
    {
        char[] temp = null;
        
        String sTemp = null;
        
        int nLength = 0;
        int i = 0;
        
        // Works on a char array copy of the input, so the output always has the same length as the
        // input.
        temp = StringStaticWrapper.ToCharArray(value);
        nLength = temp.length;
        
        for (i = 0; i < nLength; i++)
        {
            // With the key at 3, 'a' (97) becomes 'b' (98), and 'b' turns back into 'a'.
            temp[i] = (char)(temp[i] ^ _key);
        }
        
        sTemp = StringStaticWrapper.StringCtor(temp);
        return sTemp;
    }

    /**
     * Same number as versionSignature in __Attrib, and the two values are kept identical.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    /**
     * Holds the Class found by _GetType's first call, after which it stays non-null.
     */
    private static Class cachedClass = null;
    
    /**
     * The type descriptor is passed straight up to system.Object; the class declares no instance
     * state of its own.
     */
    public Strings(ITypeable typeable)
    {
        super(typeable);
    }
    /**
     * Reflection metadata for Strings: the type and its base, the _key field, and one MethodData
     * per public overload. A single instance in _INSTANCE is shared with _GetType.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public void createTypeData()
        {
            // Registers the type's full name and namespace, with the flag value 1048960 passed
            // through as given.
            addTypeData( "FenreNor.Utilities.Strings", "FenreNor", 1048960, null, null, null);
            addBaseType( "System.Object");
        }
        
        public void createFieldData()
        {
            // Describes _key to reflection as System.UInt32, although the Java field is an int.
            addFieldData( "_key", "_key", "System.UInt32", 17, null);
        }
        
        public void createReflectionCache()
        {
            InitReflectionCache(1, 0);
        }
        
        /**
         * Looks methods up by lowercase name, so a mixed-case name such as "SplitString" matches
         * nothing and yields null. Each overload's parameter list starts with an unnamed entry at
         * position 0 for the return type, followed by the named parameters. The trailing integer
         * differs for every overload and runs 0 through 16 across the whole table.
         */
        protected MethodData[] createMethodData(String methodName)
        {
            if (methodName.equals("converttoboolean"))
            {
                GenericParameterType[] genericParams;
                
                genericParams = null;
                MethodData method0 = CreateMethodData("ConvertToBoolean", "ConvertToBoolean", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, genericParams), createParameterInfo("sValue", "System.String", 1, 0, genericParams) }, genericParams, 0, 0, 0);
                
                genericParams = null;
                MethodData method1 = CreateMethodData("ConvertToBoolean", "ConvertToBoolean", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, genericParams), createParameterInfo("sValue", "System.String", 1, 0, genericParams), createParameterInfo("bDefault", "System.Boolean", 2, 0, genericParams) }, genericParams, 0, 0, 1);
                
                return new MethodData[] { method0, method1 };
            }
            
            if (methodName.equals("converttodatetime"))
            {
                GenericParameterType[] genericParams;
                
                genericParams = null;
                // ConvertToDateTime has only the four-part overload, so this branch returns a
                // single entry.
                MethodData method0 = CreateMethodData("ConvertToDateTime", "ConvertToDateTime", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.DateTime", 0, 0, genericParams), createParameterInfo("sValue", "System.String", 1, 0, genericParams), createParameterInfo("dtDefaultValue", "System.DateTime", 2, 0, genericParams), createParameterInfo("bSilent", "System.Boolean", 3, 0, genericParams) }, genericParams, 0, 0, 8);
                
                return new MethodData[] { method0 };
            }
            
            if (methodName.equals("converttodecimal"))
            {
                GenericParameterType[] genericParams;
                
                genericParams = null;
                MethodData method0 = CreateMethodData("ConvertToDecimal", "ConvertToDecimal", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Decimal", 0, 0, genericParams), createParameterInfo("sValue", "System.String", 1, 0, genericParams), createParameterInfo("nDefaultValue", "System.Decimal", 2, 0, genericParams) }, genericParams, 0, 0, 2);
                
                genericParams = null;
                MethodData method1 = CreateMethodData("ConvertToDecimal", "ConvertToDecimal", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Decimal", 0, 0, genericParams), createParameterInfo("sValue", "System.String", 1, 0, genericParams), createParameterInfo("bSilent", "System.Boolean", 2, 0, genericParams) }, genericParams, 0, 0, 3);
                
                genericParams = null;
                MethodData method2 = CreateMethodData("ConvertToDecimal", "ConvertToDecimal", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Decimal", 0, 0, genericParams), createParameterInfo("sValue", "System.String", 1, 0, genericParams), createParameterInfo("nDefaultValue", "System.Decimal", 2, 0, genericParams), createParameterInfo("bSilent", "System.Boolean", 3, 0, genericParams) }, genericParams, 0, 0, 4);
                
                return new MethodData[] { method0, method1, method2 };
            }
            
            if (methodName.equals("converttodouble"))
            {
                GenericParameterType[] genericParams;
                
                genericParams = null;
                MethodData method0 = CreateMethodData("ConvertToDouble", "ConvertToDouble", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Double", 0, 0, genericParams), createParameterInfo("sValue", "System.String", 1, 0, genericParams), createParameterInfo("nDefaultValue", "System.Double", 2, 0, genericParams) }, genericParams, 0, 0, 5);
                
                genericParams = null;
                MethodData method1 = CreateMethodData("ConvertToDouble", "ConvertToDouble", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Double", 0, 0, genericParams), createParameterInfo("sValue", "System.String", 1, 0, genericParams), createParameterInfo("bSilent", "System.Boolean", 2, 0, genericParams) }, genericParams, 0, 0, 6);
                
                genericParams = null;
                MethodData method2 = CreateMethodData("ConvertToDouble", "ConvertToDouble", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Double", 0, 0, genericParams), createParameterInfo("sValue", "System.String", 1, 0, genericParams), createParameterInfo("nDefaultValue", "System.Double", 2, 0, genericParams), createParameterInfo("bSilent", "System.Boolean", 3, 0, genericParams) }, genericParams, 0, 0, 7);
                
                return new MethodData[] { method0, method1, method2 };
            }
            
            if (methodName.equals("converttointeger"))
            {
                GenericParameterType[] genericParams;
                
                genericParams = null;
                MethodData method0 = CreateMethodData("ConvertToInteger", "ConvertToInteger", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericParams), createParameterInfo("sValue", "System.String", 1, 0, genericParams), createParameterInfo("nDefaultValue", "System.Int32", 2, 0, genericParams) }, genericParams, 0, 0, 9);
                
                genericParams = null;
                MethodData method1 = CreateMethodData("ConvertToInteger", "ConvertToInteger", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericParams), createParameterInfo("sValue", "System.String", 1, 0, genericParams), createParameterInfo("bSilent", "System.Boolean", 2, 0, genericParams) }, genericParams, 0, 0, 10);
                
                genericParams = null;
                MethodData method2 = CreateMethodData("ConvertToInteger", "ConvertToInteger", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, genericParams), createParameterInfo("sValue", "System.String", 1, 0, genericParams), createParameterInfo("nDefaultValue", "System.Int32", 2, 0, genericParams), createParameterInfo("bSilent", "System.Boolean", 3, 0, genericParams) }, genericParams, 0, 0, 11);
                
                return new MethodData[] { method0, method1, method2 };
            }
            
            if (methodName.equals("encryptdecrypt"))
            {
                GenericParameterType[] genericParams;
                
                genericParams = null;
                MethodData method0 = CreateMethodData("EncryptDecrypt", "EncryptDecrypt", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericParams), createParameterInfo("value", "System.String", 1, 0, genericParams) }, genericParams, 0, 0, 16);
                
                return new MethodData[] { method0 };
            }
            
            if (methodName.equals("isdatetime"))
            {
                GenericParameterType[] genericParams;
                
                genericParams = null;
                MethodData method0 = CreateMethodData("IsDateTime", "IsDateTime", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, genericParams), createParameterInfo("s", "System.String", 1, 0, genericParams) }, genericParams, 0, 0, 15);
                
                return new MethodData[] { method0 };
            }
            
            if (methodName.equals("isformula"))
            {
                GenericParameterType[] genericParams;
                
                genericParams = null;
                MethodData method0 = CreateMethodData("IsFormula", "IsFormula", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, genericParams), createParameterInfo("sValue", "System.String", 1, 0, genericParams) }, genericParams, 0, 0, 14);
                
                return new MethodData[] { method0 };
            }
            
            if (methodName.equals("splitstring"))
            {
                GenericParameterType[] genericParams;
                
                genericParams = null;
                MethodData method0 = CreateMethodData("SplitString", "SplitString", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String[]", 0, 0, genericParams), createParameterInfo("sValue", "System.String", 1, 0, genericParams) }, genericParams, 0, 0, 12);
                
                genericParams = null;
                MethodData method1 = CreateMethodData("SplitString", "SplitString", 150, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String[]", 0, 0, genericParams), createParameterInfo("sValue", "System.String", 1, 0, genericParams), createParameterInfo("cSeparator", "System.Char", 2, 0, genericParams) }, genericParams, 0, 0, 13);
                
                return new MethodData[] { method0, method1 };
            }
            
            // Reached for any name not listed above, including the private ones.
            return null;
        }
        
        /**
         * Lists the nine public method names in declaration order; each has a matching branch in
         * createMethodData.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "ConvertToBoolean", "ConvertToDecimal", "ConvertToDouble", "ConvertToDateTime", "ConvertToInteger", "SplitString", "IsFormula", "IsDateTime", "EncryptDecrypt" };
        }
        
        public static final long versionSignature = 1355918497L;
        /**
         * Created eagerly at class load; _GetType returns this same object on every call.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
    }
    static {
        // Runs after _key's field initializer, so this value is the key EncryptDecrypt actually
        // uses.
        _key = 3;
    }
}
