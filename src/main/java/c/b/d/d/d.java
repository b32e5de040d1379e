/*
 * Declares an empty interface with no members.
 */
package c.b.d.d;

public interface d {}
