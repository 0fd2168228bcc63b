package app.util;

/**
 * Base of the app's utility objects (DateDifferenceUtils); it adds no members.
 */
public abstract class BaseUtils {
}
