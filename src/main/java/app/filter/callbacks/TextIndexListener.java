/*
 * Callback with three index-only methods and one taking an index with text.
 */
package app.filter.callbacks;

public interface TextIndexListener {
    public void onJumpIndex(int i);

    public void onHideIndex(int i);

    public void onFocusIndex(int i);

    public void onIndexText(int i, String s);

}
