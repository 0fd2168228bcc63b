/*
 * Callback with one method that receives a single untyped object.
 */
package app.filter.callbacks;

public interface ObjectListener {
    public void onObject(Object object);

}
