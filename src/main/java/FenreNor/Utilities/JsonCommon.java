/*
 * Reindents serialized JSON in one pass over its characters, tracking only the nesting depth and
 * whether the scan is inside a string literal. Outside strings, an opening bracket raises the
 * depth and starts an indented line, and a closing bracket lowers it before its own line. A comma
 * breaks the line at the current depth, a colon gains a space, and other white space is dropped.
 * AppendNewLine writes each line break and its indent. The nested __Attrib and _GetType supply
 * runtime type metadata that lists FormatJson as the non-private method.
 */
package FenreNor.Utilities;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Type;

public abstract class JsonCommon extends system.Object implements Cloneable, ITypeableImplementable
{
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * One indentation step; AppendNewLine writes one copy per level, so depth 3 gives six spaces.
     */
    private static final String sIndent = "  ";

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("FenreNor.Utilities.JsonCommon", "FenreNor", 1048961, null, null, null);
            addBaseType("System.Object");
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "FormatJson" };
        }

        protected MethodData[] createMethodData(String methodName)
        {
            // The name is matched in lower case; any other name gives null.
            if (methodName.equals("formatjson"))
            {
                GenericParameterType[] gpt = null;
                // The first, unnamed ParameterInfo describes the String return type, and the
                // second describes sJson.
                return new MethodData[] { TypeInfo.CreateMethodData("FormatJson", "FormatJson", 150, 0, null, null, "",
                        new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, gpt), createParameterInfo("sJson", "System.String", 1, 0, gpt) }, gpt, 0, 0, 0) };
            }
            return null;
        }
    }

    public Type _GetType() throws ClassNotFoundException
    {
        // Metadata is returned only for an instance whose runtime class is exactly JsonCommon.
        return (JsonCommon.class != this.getClass() ? null : __Attrib._INSTANCE);
    }

    /// <summary>
    /// Lays serialized JSON out for reading: one member or item a line, each nested level indented
    /// one step further. Text inside strings is copied untouched; an empty object or array stays on
    /// its line.
    /// </summary>
    /// <param name="sJson">Unindented JSON.</param>
    /// <returns>The same JSON, indented.</returns>
    public static String FormatJson(String sJson)
    {
        system.Text.StringBuilder sb = new system.Text.StringBuilder();
        char[] aChars = StringStaticWrapper.ToCharArray(sJson);
        int iLevel = 0;
        // While true, every character is copied as it is, so brackets, commas and white space
        // inside a string neither change the depth nor break the line.
        boolean bInString = false;

        // Example: {"a":[1,2]} becomes {, then "a": [ at two spaces, then 1, and 2 at four spaces,
        // then ] at two spaces, and } at none, each on its own line.
        for (int i = 0; i < aChars.length; i++)
        {
            char c = aChars[i];
            String sChar = StringStaticWrapper.StringCtor(new char[] { c });
            if (bInString)
            {
                sb.Append(sChar);
                if (c == '\\' && i + 1 < aChars.length)
                {
                    // an escaped character, such as \", never ends the string
                    sb.Append(StringStaticWrapper.StringCtor(new char[] { aChars[++i] }));
                }
                else if (c == '"')
                {
                    bInString = false;
                }
            }
            else if (c == '"')
            {
                sb.Append(sChar);
                bInString = true;
            }
            else if (c == '{' || c == '[')
            {
                sb.Append(sChar);
                // white space between the brackets leaves the container empty
                int j = i + 1;
                while (j < aChars.length && (aChars[j] == ' ' || aChars[j] == '\t' || aChars[j] == '\r' || aChars[j] == '\n'))
                {
                    j++;
                }
                // For { } the inner space is skipped and {} is written with no line break and no
                // change of depth.
                if (j < aChars.length && (aChars[j] == '}' || aChars[j] == ']'))
                {
                    // Setting i to the closing bracket lets the loop's increment move past it, so
                    // it is not handled again as a closer.
                    i = j;
                    sb.Append(StringStaticWrapper.StringCtor(new char[] { aChars[i] }));
                }
                else
                {
                    iLevel++;
                    AppendNewLine(sb, iLevel);
                }
            }
            else if (c == '}' || c == ']')
            {
                // The depth drops before the line break, so the bracket lines up with the line
                // that opened it. An unmatched closer can push iLevel below zero, and
                // AppendNewLine then writes no indent.
                iLevel--;
                AppendNewLine(sb, iLevel);
                sb.Append(sChar);
            }
            else if (c == ',')
            {
                sb.Append(sChar);
                AppendNewLine(sb, iLevel);
            }
            else if (c == ':')
            {
                // Any white space after the colon in the input is dropped by the last branch, so
                // exactly one space follows it.
                sb.Append(": ");
            }
            else if (c != ' ' && c != '\t' && c != '\r' && c != '\n')
            {
                // Digits and the letters of true, false and null are copied. Space, tab, carriage
                // return and line feed outside strings are dropped.
                sb.Append(sChar);
            }
        }

        return ObjectStaticWrapper.toString(sb);
    }

    private static void AppendNewLine(system.Text.StringBuilder sb, int iLevel)
    {
        // Ends the current line before the level's indent is written.
        sb.AppendLine("");
        for (int i = 0; i < iLevel; i++)
        {
            sb.Append(sIndent);
        }
    }

    public JsonCommon(ITypeable typeable)
    {
        super(typeable);
    }
}
