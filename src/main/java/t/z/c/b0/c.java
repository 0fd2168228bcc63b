/*
 * Declares the empty interface c, which adds nothing to its parent a.
 */
package t.z.c.b0;

public interface c extends a {}
