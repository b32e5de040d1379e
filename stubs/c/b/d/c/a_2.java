package c.b.d.c;

import java.util.Map;

/**
 * Stand-in for a database snapshot: the value at a path when it was read.
 */
public class a_2 {
    public final Indexed a;

    public a_2(Object value) {
        a = new Indexed(new Node(value));
    }

    public a_2 a(String key) {
        Object value = a.b_4.getValue();
        return new a_2(value instanceof Map ? d_2.childrenOf(value).get(key) : null);
    }

    public static class Indexed {
        public final Node b_4;

        Indexed(Node node) {
            b_4 = node;
        }
    }

    public static class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
