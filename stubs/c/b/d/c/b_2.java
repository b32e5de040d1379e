package c.b.d.c;

/**
 * Stand-in for the database's error, handed to a listener that was cancelled.
 */
public class b_2 {
}
