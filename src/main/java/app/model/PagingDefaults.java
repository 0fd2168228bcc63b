/*
 * Final class with an empty body, so it adds no fields or methods.
 */
package app.model;

public final class PagingDefaults
{
}
