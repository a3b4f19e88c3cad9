/*
 * Reads the public static int fields of the e1 and f Drawables and Strings classes by reflection
 * and checks two rules for each kind. A name found in both classes must carry the same number, and
 * a number must stand for only one name. The string test also requires that no string number
 * equals any drawable number.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class ResourceIdsTest {

    /**
     * Keys each public static int field by name, including inherited ones since getFields is used.
     * getInt(null) works because the field is static, and fields of any other type are skipped.
     */
    private static Map<String, Integer> ids(Class<?> type) throws IllegalAccessException {
        Map<String, Integer> ids = new HashMap<>();
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                ids.put(field.getName(), field.getInt(null));
            }
        }
        return ids;
    }

    /** Checks both rules for one kind across the packages and returns each number's name. */
    private static Map<Integer, String> namesByNumber(Class<?> e1Type, Class<?> fType)
            throws IllegalAccessException {
        Map<String, Integer> e1Ids = ids(e1Type);
        Map<String, Integer> fIds = ids(fType);
        int shared = 0;
        for (Map.Entry<String, Integer> entry : fIds.entrySet()) {
            if (e1Ids.containsKey(entry.getKey())) {
                assertEquals(e1Ids.get(entry.getKey()), entry.getValue(), entry.getKey());
                shared++;
            }
        }
        // With no shared name, the agreement loop above would pass without checking anything, so
        // an empty overlap fails.
        assertFalse(shared == 0, "no name is shared");

        Map<Integer, String> names = new HashMap<>();
        for (Map<String, Integer> classIds : List.of(e1Ids, fIds)) {
            for (Map.Entry<String, Integer> entry : classIds.entrySet()) {
                // putIfAbsent returns the name already stored for this number. A shared name seen
                // again from f passes, while two different names on one number fail.
                String other = names.putIfAbsent(entry.getValue(), entry.getKey());
                assertTrue(other == null || other.equals(entry.getKey()),
                        entry.getValue() + " stands for " + other + " and " + entry.getKey());
            }
        }
        return names;
    }

    @Test
    void drawableIdsAgreeAcrossPackagesAndNameOneDrawableEach() throws IllegalAccessException {
        namesByNumber(e1.Drawables.class, f.Drawables.class);
    }

    @Test
    void stringIdsAgreeAcrossPackagesAndLieApartFromDrawables() throws IllegalAccessException {
        Map<Integer, String> strings = namesByNumber(e1.Strings.class, f.Strings.class);
        // Drawable numbers from both packages are pooled, so a string number that matches either
        // one fails.
        Set<Integer> drawables = new HashSet<>(ids(e1.Drawables.class).values());
        drawables.addAll(ids(f.Drawables.class).values());
        for (Map.Entry<Integer, String> entry : strings.entrySet()) {
            assertFalse(drawables.contains(entry.getKey()),
                    "string " + entry.getValue() + " shares " + entry.getKey() + " with a drawable");
        }
    }
}
