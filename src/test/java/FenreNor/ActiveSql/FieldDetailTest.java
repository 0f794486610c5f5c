/*
 * Tests how FieldDetail turns its type, owner, field, alias, data type and EmitField flag into SQL
 * fragments. It also checks that FieldDetail and JoinDetail, including JoinDetail's dictionaries,
 * come back intact after Java serialization. Each fragment test builds details through the field
 * helper and compares exact strings.
 */
package FenreNor.ActiveSql;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

import system.ClrInt32;

class FieldDetailTest {

    /**
     * Sets only the four public fields; ColumnDataType and EmitField keep their defaults unless a
     * test changes them.
     */
    private static FieldDetail field(int type, String owner, String field, String alias) {
        FieldDetail f = new FieldDetail();
        f.TypeOfField = type;
        f.Owner = owner;
        f.Field = field;
        f.Alias = alias;
        return f;
    }

    @Test
    void tokenStatementQualifiesPlainFieldsOfOtherTypes() {
        // Type 0 prefixes the owner only for a plain name, so "a+b" comes back unqualified; types
        // 2, 3 and 5 give the bare field in these cases.
        assertEquals("t.id", field(0, "t", "id", "x").TokenStatement());
        assertEquals("a+b", field(0, "t", "a+b", "x").TokenStatement());
        assertEquals("id", field(2, "t", "id", "x").TokenStatement());
        assertEquals("id", field(3, "t", "id", "x").TokenStatement());
        assertEquals("id", field(5, "t", "id", "x").TokenStatement());
    }

    @Test
    void selectStatementAliasesByTypeAndAlias() {
        // With type 0, an alias equal to the field adds no "as" clause, while type 2 writes "id as
        // id" anyway; type 3 is qualified here although its token is not.
        assertEquals("t.id", field(0, "t", "id", "id").SelectStatement());
        assertEquals("t.id as x", field(0, "t", "id", "x").SelectStatement());
        assertEquals("a+b as x", field(0, "t", "a+b", "x").SelectStatement());
        assertEquals("id as id", field(2, "t", "id", "id").SelectStatement());
        assertEquals("id as x", field(5, "t", "id", "x").SelectStatement());
        assertEquals("t.id as x", field(3, "t", "id", "x").SelectStatement());
        FieldDetail hidden = field(2, "t", "id", "x");
        hidden.EmitField = false;
        // EmitField false turns the whole select fragment into an empty string.
        assertEquals("", hidden.SelectStatement());
    }

    @Test
    void minSelectStatementWrapsInMinUnlessTheTypeTakesNone() {
        // The min form always ends with an alias, even when it matches the field; type 5 keeps the
        // bare expression with no min.
        assertEquals("min(t.id) as id", field(0, "t", "id", "id").MinSelectStatement());
        assertEquals("min(t.id) as x", field(0, "t", "id", "x").MinSelectStatement());
        assertEquals("min(a+b) as x", field(0, "t", "a+b", "x").MinSelectStatement());
        assertEquals("min(id) as x", field(2, "t", "id", "x").MinSelectStatement());
        assertEquals("id as x", field(5, "t", "id", "x").MinSelectStatement());
        FieldDetail typed = field(0, "t", "id", "x");
        typed.ColumnDataType = "int";
        assertEquals("min(t.id) as x", typed.MinSelectStatement());
        // These data types take no min, so the fragment is empty; the spellings differ in case,
        // while "int" above still gets min.
        for (String noMin : new String[] { "TEXT", "Bit", "varbinary", "guid" }) {
            typed.ColumnDataType = noMin;
            assertEquals("", typed.MinSelectStatement(), noMin);
        }
        FieldDetail hidden = field(0, "t", "id", "x");
        hidden.EmitField = false;
        assertEquals("", hidden.MinSelectStatement());
    }

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    @Test
    void fieldDetailAndJoinDetailSurviveJavaSerialization() throws Exception {
        FieldDetail f = field(2, "c", "name", "CustomerName");
        f.ColumnDataType = "varchar";
        f.EmitField = false;
        FieldDetail fBack = roundTrip(f);
        assertEquals(2, fBack.TypeOfField);
        assertEquals("c", fBack.Owner);
        assertEquals("name", fBack.Field);
        assertEquals("CustomerName", fBack.Alias);
        assertEquals("varchar", fBack.ColumnDataType);
        assertFalse(fBack.EmitField);

        JoinDetail j = new JoinDetail();
        j.JoinAlias = "Cust";
        j.JoinCommand = "SELECT * FROM customers";
        // Keys and values go in as boxed ClrInt32 objects; the lookups below pass a new
        // ClrInt32(0), so the key must still match by value after the round trip.
        j.ReturnedColumns.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(new ClrInt32(0), f);
        j.ReturnedAliases.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("CustomerName", new ClrInt32(0));
        j.MatchColumns.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("CustomerID", "ID");
        JoinDetail jBack = roundTrip(j);
        assertEquals("Cust", jBack.JoinAlias);
        assertEquals("SELECT * FROM customers", jBack.JoinCommand);
        FieldDetail column = (FieldDetail) jBack.ReturnedColumns
                .get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(new ClrInt32(0));
        assertEquals("name", column.Field);
        assertEquals("CustomerName", column.Alias);
        assertEquals(1, jBack.ReturnedColumns.get_Count());
        // The alias value is compared through toString because it comes back as a boxed ClrInt32,
        // not a Java Integer.
        assertEquals("0", jBack.ReturnedAliases
                .get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$("CustomerName").toString());
        assertEquals("ID", jBack.MatchColumns
                .get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$("CustomerID"));
    }
}
