/*
 * A single static reset. It takes the RequestManager instance for the app context and, if its
 * queue exists, cancels every request, since the filter accepts all. A null queue is left alone.
 */
package app.core.network.requests;

import app.api.RequestManager;
import app.network.NetworkCallWrapper;

/**
 * After a failed call, cancels the requests still waiting in the app's Volley queue, so the next
 * call starts from an empty queue.
 */
public final class RequestTracker {

    private RequestTracker() {
    }

    public static void reset() {
        RequestManager manager = RequestManager.getInstance(NetworkCallWrapper.companion.getAppContext());
        if (manager.requestQueue != null) {
            manager.requestQueue.cancelAll(request -> true);
        }
    }
}
