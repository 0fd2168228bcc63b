/*
 * Callback with one method that receives a string and an int.
 */
package app.filter.callbacks;

public interface StringIntListener {
    public void onStringInt(String s, int i);

}
