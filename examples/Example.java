/**
 * Prints abc_vector_test from e1.Drawables and f.Drawables, abc_search_hint from e1.Strings and
 * f.Strings, and then v7_preference_on from e1.Strings alone.
 */
public class Example {
    public static void main(String[] args) {
        System.out.println("drawable abc_vector_test: e1 " + e1.Drawables.abc_vector_test
                + ", f " + f.Drawables.abc_vector_test);
        System.out.println("string abc_search_hint: e1 " + e1.Strings.abc_search_hint
                + ", f " + f.Strings.abc_search_hint);
        System.out.println("string v7_preference_on (e1 only): " + e1.Strings.v7_preference_on);
    }
}
