/*
 * Pairs a class with a value of that type and prints both as Event text.
 */
package c.b.d.d;

public class a_2<T> {
    public Class<T> a;
    public T b;

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", a, b);
    }
}
