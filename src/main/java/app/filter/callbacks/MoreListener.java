/*
 * Callback with one argument-free method, onMore.
 */
package app.filter.callbacks;

public interface MoreListener {
    public void onMore();

}
