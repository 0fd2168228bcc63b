/*
 * Callback reporting a flag with an index, or an index's removal.
 */
package app.filter.callbacks;

public interface FlagListener {
    public void onFlagIndex(boolean flag, int index);

    public void onIndexRemoved(int index);
}
