/*
 * Declares the empty interface b_2, a subtype of a that d extends.
 */
package t.z.c.b0;

public interface b_2 extends a {}
