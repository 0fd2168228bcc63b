/*
 * Callback with one method that receives two int values.
 */
package app.filter.callbacks;

public interface IntPairListener {
    public void onIntPair(int i, int i1);

}
