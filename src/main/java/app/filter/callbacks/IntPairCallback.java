/*
 * Callback with one method that receives two int values.
 */
package app.filter.callbacks;

public interface IntPairCallback {
    public void onIntPairChanged(int i, int i1);

}
