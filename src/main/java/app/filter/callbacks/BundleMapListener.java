/*
 * Callback that delivers a map of string lists with a Bundle and int, or an int pair.
 */
package app.filter.callbacks;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public interface BundleMapListener {
    public void onBundleMap(HashMap<String, ArrayList<String>> map, Bundle bundle, int i);

    public void onIntRange(int i, int i1);
}
