/*
 * Callback receiving a string-to-string map together with an int.
 */
package app.filter.callbacks;

import java.util.HashMap;

public interface MapListener {
    public void onMapEvent(HashMap<String, String> map, int i);
}
