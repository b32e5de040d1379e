package c.b.d.c.d.c.a;

/**
 * Stand-in for the database's value converter.
 */
public class a_2 {
    /** The stored value as the given type; null stays null. */
    public static <T> T a(Object value, Class<T> type) {
        return type.cast(value);
    }
}
