/*
 * Callback with one method that receives two strings.
 */
package app.filter.callbacks;

public interface StringPairChangeListener {
    public void onStringPairChanged(String s, String s1);
}
