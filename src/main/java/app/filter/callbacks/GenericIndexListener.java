/*
 * Callback whose generic method takes a value of any type plus an int.
 */
package app.filter.callbacks;

public interface GenericIndexListener {
    public <T> void onGenericIndex(T t, int i);

}
