/*
 * Adds no behavior to LinearLayoutManager. It only supplies a constructor with no arguments for
 * code that builds the list.
 */
package in.privevex.view;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list whose section headers scroll with their rows (headers are not pinned).
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager keeps no context; vertical, not reversed.
        super(null);
    }
}
