/*
 * Implements b_2.c_2 with a method a that takes an int and does nothing.
 */
package c.b.d.f;

import c.b.d.b_2;

public final class a_2 implements b_2.c_2 {
    public final void a(int i) {}
}
