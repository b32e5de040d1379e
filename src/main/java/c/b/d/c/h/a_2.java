/*
 * Holds a string and a map from string keys to objects, both fixed at construction.
 */
package c.b.d.c.h;

import java.util.Map;

public class a_2 {
    public final String a;
    public final Map<String, Object> b;

    public a_2(String a, Map<String, Object> b) {
        this.a = a;
        this.b = b;
    }
}
