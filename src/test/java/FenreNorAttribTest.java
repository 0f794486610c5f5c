/*
 * Checks FenreNorAttrib.GetCustomAttribs, which answers with twelve slots. A query for one
 * attribute type fills only that type's slot. A query for System.Attribute fills every slot with a
 * distinct class. An inherited query leaves all slots null except slot 0, which holds
 * Boolean.TRUE.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.Type;
import system.Reflection.AssemblyProductAttribute;

class FenreNorAttribTest {

    @Test
    void aQueryForOneAttributeFillsOnlyItsSlot() {
        Object[] attrs = new FenreNorAttrib().GetCustomAttribs(Type.GetType("System.Reflection.AssemblyProductAttribute", true), false);
        assertEquals(12, attrs.length);
        for (int i = 0; i < attrs.length; i++) {
            if (i != 5) {
                assertNull(attrs[i], "slot " + i);
            }
        }
        // The product attribute's slot is 5, and its product text is checked.
        assertEquals("FenreNor", ((AssemblyProductAttribute) attrs[5]).get_Product());
    }

    @Test
    void aQueryForAttributeFillsEverySlot() {
        Object[] attrs = new FenreNorAttrib().GetCustomAttribs(Type.GetType("System.Attribute", true), false);
        java.util.Set<Class<?>> kinds = new java.util.HashSet<>();
        for (int i = 0; i < attrs.length; i++) {
            assertInstanceOf(system.Attribute.class, attrs[i], "slot " + i);
            kinds.add(attrs[i].getClass());
        }
        // Twelve distinct classes mean no attribute kind appears in two slots.
        assertEquals(12, kinds.size());
    }

    @Test
    void anInheritedQueryOnlyMarksSlotZero() {
        Object[] attrs = new FenreNorAttrib().GetCustomAttribs(Type.GetType("System.Attribute", true), true);
        assertEquals(Boolean.TRUE, attrs[0]);
        for (int i = 1; i < attrs.length; i++) {
            assertNull(attrs[i], "slot " + i);
        }
    }
}
