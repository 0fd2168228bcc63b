/*
 * Callback with one method that receives two strings.
 */
package app.filter.callbacks;

public interface StringPairListener {
    public void onStringPair(String s, String s1);
}
