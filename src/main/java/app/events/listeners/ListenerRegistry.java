/*
 * Keeps event listeners in a copy-on-write list and lets callers iterate the registry directly.
 */
package app.events.listeners;

import java.io.Serializable;
import java.util.EventListener;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry implements Serializable, Iterable<EventListener> {

    public final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public Iterator<EventListener> iterator() {
        // The iterator walks a snapshot, so listeners added or removed meanwhile are not seen and
        // no ConcurrentModificationException occurs.
        return listeners.iterator();
    }
}
