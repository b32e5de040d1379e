package c.b.d.c;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the hosted database's app object: one shared instance whose store lives in memory
 * in this process. No server is reached.
 */
public class f_2 {
    private static final f_2 instance = new f_2();

    /** The in-memory store; a() creates it, and a new one replaces it after it is set to null. */
    public Store d;

    public static f_2 b() {
        return instance;
    }

    public void a() {
        if (d == null) {
            d = new Store();
        }
    }

    /** The data tree (maps of children, or plain values) and the listeners with their paths. */
    public static class Store {
        Object root;

        final Map<l, c.b.d.c.d.m> listeners = new LinkedHashMap<>();
    }
}
