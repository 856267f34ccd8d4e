package androidx.activity;

import java.util.HashMap;

/** Small shared helpers the app's code calls under their short (R8) names. */
public final class p_2 {

    private p_2() {
    }

    /** Joins a message and a value. */
    public static String g(String prefix, Object value) {
        return prefix + value;
    }

    /** Puts four tag-to-layout entries into the map. */
    public static void m(int layoutA, HashMap<String, Integer> map, String tagA, int layoutB, String tagB, int layoutC,
            String tagC, int layoutD, String tagD) {
        map.put(tagA, layoutA);
        map.put(tagB, layoutB);
        map.put(tagC, layoutC);
        map.put(tagD, layoutD);
    }
}
