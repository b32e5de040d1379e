package c.b.d.c;

/**
 * Stand-in for the database's value listener.
 */
public interface l {
    /** Data arrived at the listened path. */
    void a(a_2 snapshot);

    /** Listening was cancelled. */
    void a(b_2 error);
}
