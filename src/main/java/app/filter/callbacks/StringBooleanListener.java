/*
 * Callback with one method that receives a string and a boolean.
 */
package app.filter.callbacks;

public interface StringBooleanListener {
    public void onStringBoolean(String s, boolean b);

}
