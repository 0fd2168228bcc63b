/*
 * Declares an empty class with no fields or methods.
 */
package app.common;

public class EmptyMarker {
}
