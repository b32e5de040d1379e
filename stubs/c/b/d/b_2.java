package c.b.d;

/**
 * Stand-in for the database library's holder of the callback that c.b.d.f.a_2 implements.
 */
public class b_2 {
    public interface c_2 {
        void a(int i);
    }
}
