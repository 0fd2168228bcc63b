/*
 * Callback receiving a boolean flag, an untyped object and an int position.
 */
package app.filter.callbacks;

public interface ObjectFlagListener {
    public void onFlaggedObject(boolean flag, Object item, int pos);
}
