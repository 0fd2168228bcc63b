/*
 * Lazily creates one RequestManager that holds a started Volley RequestQueue, with a disk cache
 * and an HttpURLConnection network, and forwards requests to it.
 */
package app.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * The one Volley queue of the application (also what VolleyNetworkCall sends through). It is built
 * as Volley.newRequestQueue builds it on current Android (HttpURLConnection), without naming the
 * Apache HTTP client that Volley.newRequestQueue still refers to.
 */
public final class RequestManager {

    private static RequestManager instance;
    public final Context context;
    public RequestQueue requestQueue;

    private RequestManager(Context context) {
        // Keeps only the application context, so the singleton does not hold on to the activity
        // that first asked for it.
        this.context = context.getApplicationContext();
        // Responses are cached in a "volley" folder inside the app's cache directory.
        requestQueue = new RequestQueue(new DiskBasedCache(new File(this.context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        // Volley dispatches nothing until the queue is started, so requests added before this call
        // would only wait.
        requestQueue.start();
    }

    /**
     * Synchronized so that two threads cannot build two queues; the context passed on later calls
     * is ignored.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
