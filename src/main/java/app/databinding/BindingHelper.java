/*
 * Declares an empty final class with no fields or methods, so it cannot be subclassed.
 */
package app.databinding;

public final class BindingHelper {}
