/*
 * Checks by reflection the ids held in R's nested classes. There must be exactly nine classes, and
 * the top byte of every field's id must be 0x7f. All fields of one class must share the
 * second-highest byte, no two classes may share that byte, and no id may appear twice.
 */
package cn.a2q.chess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsItsOwnTypeByteAndNoIdStandsTwice() throws IllegalAccessException {
        Map<Integer, String> typeOfByte = new HashMap<>();
        Map<Integer, String> nameOfId = new HashMap<>();
        Class<?>[] types = R.class.getDeclaredClasses();
        assertEquals(9, types.length);
        for (Class<?> type : types) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = "R." + type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The first field sets this class's type byte, and every later field is compared
                // against it.
                if (typeByte == null) {
                    typeByte = (id >> 16) & 0xff;
                    String other = typeOfByte.put(typeByte, type.getSimpleName());
                    assertNull("type byte of R." + type.getSimpleName() + " is also R." + other, other);
                }
                assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
                String twice = nameOfId.put(id, name);
                assertNull(name + " has the id of " + twice, twice);
            }
            // A class with no fields leaves typeByte null and fails here.
            assertTrue("R." + type.getSimpleName() + " holds no id", typeByte != null);
        }
    }
}
