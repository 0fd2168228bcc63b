/*
 * Callback with int select, deselect and count methods plus a flag-and-text notification.
 */
package app.filter.callbacks;

public interface MultiActionListener {
    public void onSelect(int i);

    public void onDeselect(int i);

    public void onCountChanged(int i);

    public void onFlagAndText(boolean flag, String text);

}
