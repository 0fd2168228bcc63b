/*
 * Callback that takes a string key and whether the flag for that key is enabled.
 */
package app.ui.callback;

public interface FlagListener {
    void onFlagChanged(String key, boolean enabled);
}
