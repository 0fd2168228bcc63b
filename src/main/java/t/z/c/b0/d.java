/*
 * Declares the empty interface d, which extends b_2 and so also a.
 */
package t.z.c.b0;

public interface d extends b_2 {}
