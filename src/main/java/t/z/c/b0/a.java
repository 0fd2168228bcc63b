/*
 * Declares the empty interface a, which b_2 and c both extend.
 */
package t.z.c.b0;

public interface a {}
