/*
 * Provides Java serialization hooks and a set of process-wide Dictionary_2 slots. writeObject
 * writes the default fields, then passes the object, stream and its Class to
 * FormatterServices.EndSerializationEvent, looking the Class up by name once and caching it in
 * selfClass. Any throwable in that path is rethrown unchanged.
 */
package torderia;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import java.io.ObjectOutputStream;

import system.Collections.Generic.Dictionary_2;
import system.Runtime.Serialization.FormatterServices;

public class PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9 extends system.Object implements Cloneable,
        ITypeableImplementable {

    /**
     * Java deserialization rejects streams whose recorded serialVersionUID differs from this
     * value.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Stays null until the first writeObject call fills it.
     */
    private static Class selfClass;

    /**
     * Java serialization calls this private hook itself, so default fields are always written
     * before the end-of-serialization event runs.
     */
    private void writeObject(final ObjectOutputStream Out) {
        try {
            Out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, Out,
                    selfClass == null
                    ? (selfClass = Class.forName("torderia.PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9"))
                    : selfClass);
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    public PrivateImplementationDetails6E4F91FB_FEB3_4591_B739_AEB561465CF9(ITypeable typeable) {super(typeable);}

    // Rethrows any throwable unchanged, bypassing checked exception declarations.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates without a
        // ClassCastException.
        throw (T) thrown;
    }

    /**
     * Every slot is static, shared by all instances and null until assigned.
     */
    public static Dictionary_2 $$method0x600003b_1;
    public static Dictionary_2 $$method0x6000042_1;
    public static Dictionary_2 $$method0x6000051_1;
    public static Dictionary_2 $$method0x6000058_1;
    public static Dictionary_2 $$method0x600005e_1;
    public static Dictionary_2 $$method0x6000067_1;
    public static Dictionary_2 $$method0x6000070_1;
    public static Dictionary_2 $$method0x6000083_1;
    public static Dictionary_2 $$method0x6000085_1;
    public static Dictionary_2 $$method0x6000087_1;
    public static Dictionary_2 $$method0x600009c_1;
    public static Dictionary_2 $$method0x60000aa_1;
    public static Dictionary_2 $$method0x60000ab_1;
    public static Dictionary_2 $$method0x60000ab_2;
    public static Dictionary_2 $$method0x60000ac_1;
    public static Dictionary_2 $$method0x60000bd_1;
    public static Dictionary_2 $$method0x60000c1_1;
    public static Dictionary_2 $$method0x60000cf_1;
    public static Dictionary_2 $$method0x60000d1_1;
    public static Dictionary_2 $$method0x60000d6_1;
}
